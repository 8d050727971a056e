package com.valvovio.salestorage.ui.act.recorddata;

import static com.valvovio.salestorage.AppTestRunner.idleUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.Toast;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.utils.FastClickUtils;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.valvovio.salestorage.bean.JxcPurviewInfoBean;
import com.valvovio.salestorage.bean.UserInfosBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.utils.GsonUtil;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServer;

/** Shared setup of the record tests: the seed's login and permissions, rows put into a record tree, list rows. */
final class Records {

    private static final AtomicInteger SEQ = new AtomicInteger();

    private Records() {
    }

    static void login() {
        try {
            Field last = FastClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        LoginContext.setLoginBean(GsonUtil.GsonToBean(
                "{\"phonenumber\":\"13800000000\",\"user_id\":1,\"jxc_dbname\":\"jxc_1001\"}", UserInfosBean.class));
        LoginContext.setJxcPurviewInfoBean(GsonUtil.GsonToBean(StubServer.store().obj("purview").toString(), JxcPurviewInfoBean.class));
    }

    /** A name no other test uses. */
    static String unique(String prefix) {
        return prefix + System.nanoTime() % 1000000 + "x" + SEQ.incrementAndGet();
    }

    /** Puts a row into the kind's tree (test data), returns its id. */
    static int put(String table, int parId, boolean category, String name, String... keyValues) {
        JsonObject row = new JsonObject();
        int id = StubServer.store().nextId(table, "id");
        row.addProperty("id", id);
        row.addProperty("par_id", parId);
        row.addProperty("issonnum", category ? 1 : 0);
        row.addProperty("code", "C" + name);
        row.addProperty("fullname", name);
        row.addProperty("pym", "");
        row.addProperty("isstop", 0);
        row.addProperty("comment", "");
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            row.addProperty(keyValues[i], keyValues[i + 1]);
        }
        synchronized (StubServer.store()) {
            StubServer.store().table(table).add(row);
        }
        return id;
    }

    static JsonObject row(String table, String key, Object value) {
        return StubServer.store().find(table, key, value);
    }

    /** The row view the adapter makes for a position (bound as the list would show it). */
    static View item(RecyclerView rv, int pos) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder vh = adapter.createViewHolder(rv, adapter.getItemViewType(pos));
        adapter.bindViewHolder(vh, pos);
        return vh.itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The texts under the id in each row of the list. */
    static List<String> texts(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            out.add(text(item(rv, i), id));
        }
        return out;
    }

    /** The position of the first row whose text under the id is the value; waits until it appears. */
    static int position(RecyclerView rv, int id, String value) {
        int[] pos = {-1};
        idleUntil(() -> (pos[0] = texts(rv, id).indexOf(value)) >= 0);
        return pos[0];
    }

    /** A user's pull-up at the end of the list: what the refresh layout calls once its footer is pulled. */
    static void pullUp(SmartRefreshLayout refresh) {
        try {
            Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
            listener.setAccessible(true);
            ((OnLoadMoreListener) listener.get(refresh)).onLoadMore(refresh);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets answers that change nothing visible arrive (about half a second). */
    static void settle() {
        int[] n = {0};
        idleUntil(() -> ++n[0] > 25);
    }

    private static long lastTap;

    /** A user's tap, a second after the last one (the screens and the picture picker ignore quicker taps). */
    static void tap(View v) {
        long wait = lastTap + 1000 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
        lastTap = System.currentTimeMillis();
    }

    /** Runs the main looper, letting time pass (for answers and delayed steps), until the condition holds. */
    static void waitFor(BooleanSupplier done) {
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    /** The popup menu of a row (edit, delete, detail, share/phone), tapped at one of its entries. */
    static void menu(int entryId) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(entryId).performClick();
    }

    /** Confirms the latest tip dialog ("确定要删除本条数据吗?"). */
    static String confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        String text = ((TextView) d.findViewById(R.id.tv_name)).getText().toString();
        d.findViewById(R.id.iv_right).performClick();
        return text;
    }

    /** Hands the result a started screen set back to the screen that started it. */
    static void returnResult(Activity from, Intent startedIntent, Activity to) {
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(startedIntent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** The text of the latest toast, plain or with the app's own toast view. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        TextView custom = t == null || t.getView() == null ? null : t.getView().findViewById(R.id.toast_text);
        return custom != null ? custom.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    static Intent started(Activity activity) {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
