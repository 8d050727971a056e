/*
 * Wraps reads and writes of the private SharedPreferences file "config_data" behind a lazily
 * created singleton. Each call fetches the preferences again through UIUtils.getContext(). Every
 * setter and removeValue commits synchronously and returns whether the write succeeded.
 */
package com.valvovio.salestorage.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class SharedPreferenceUtil {
    private static SharedPreferenceUtil sInstance;
    private static final String CONFIG_FILE_NAME = "config_data";

    /**
     * Created lazily without locking. The instance holds no state of its own, since every method
     * goes through getSettings.
     */
    public static SharedPreferenceUtil getInstance(){
        if (sInstance == null) {
            sInstance = new SharedPreferenceUtil();
        }
        return sInstance;
    }

    private Editor getEditor(){
        return getSettings().edit();
    }

    private SharedPreferences getSettings(){
        // MODE_MULTI_PROCESS is combined with MODE_PRIVATE so that the file is reread when another
        // process has changed it.
        return UIUtils.getContext().getSharedPreferences(CONFIG_FILE_NAME, Context.MODE_MULTI_PROCESS|Context.MODE_PRIVATE);
    }

    /**
     * Returns defValue when the stored value is null or equals it; otherwise returns the stored
     * string.
     */
    public String getString(String key, String defValue){
        String value = getSettings().getString(key, defValue);
        if (value == null) {
            return defValue;
        }else {
            return value.equals(defValue)?defValue:value;
        }
    }

    /**
     * A missing key yields the empty string.
     */
    public String getString(String key){
        return getString(key, "");
    }

    /**
     * commit writes to disk before returning and reports false if the write failed; the other
     * setters follow the same pattern.
     */
    public boolean setString(String key, String value){
        Editor editor = getEditor();
        editor.putString(key, value);
        return editor.commit();
    }

    public boolean removeValue(String key){
        Editor editor = getEditor();
        editor.remove(key);
        return editor.commit();
    }

    public int getInt(String key, int defValue){
        return getSettings().getInt(key, defValue);
    }

    public boolean setInt(String key, int value){
        Editor editor = getEditor();
        editor.putInt(key, value);
        return editor.commit();
    }

    public boolean setLong(String key, long value){
        Editor editor = getEditor();
        editor.putLong(key, value);
        return editor.commit();
    }

    public long getLong(String key, long defValue){
        return getSettings().getLong(key, defValue);
    }

    public boolean setFloat(String key, Float value){
        Editor editor = getEditor();
        editor.putFloat(key, value);
        return editor.commit();
    }

    /**
     * Unboxes defValue into the float parameter, so a null default throws NullPointerException.
     */
    public Float getFloat(String key, Float defValue){
        return getSettings().getFloat(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue){
        return getSettings().getBoolean(key, defValue);
    }

    public boolean setBoolean(String key, boolean value){
        Editor editor = getEditor();
        editor.putBoolean(key, value);
        return editor.commit();
    }

    /**
     * Removes every key in the file; unlike the setters, the commit result is discarded.
     */
    public void clearData(){
        Editor editor =  getEditor();
        editor.clear();
        editor.commit();
    }
}
