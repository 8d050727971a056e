// Stand-in for the OAID library (com.github.gzuliyujiang.oaid), which no registry serves; written for running here.
// There is no vendor advertising-id service here: the id is derived from Settings.Secure.ANDROID_ID.
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class DeviceID {

    private DeviceID() {
    }

    /** Calls the getter back once, on the main thread. */
    public static void getOAID(Context context, IGetter getter) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (androidId == null || androidId.isEmpty()) {
                getter.onOAIDGetError(new IllegalStateException("ANDROID_ID is not available"));
            } else {
                getter.onOAIDGetComplete(UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString());
            }
        });
    }
}
