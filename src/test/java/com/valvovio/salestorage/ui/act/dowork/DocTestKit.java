package com.valvovio.salestorage.ui.act.dowork;

import static com.valvovio.salestorage.AppTestRunner.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valvovio.salestorage.bean.JxcPurviewInfoBean;
import com.valvovio.salestorage.bean.UserInfosBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.utils.GsonUtil;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServer;

/** Shared steps of the document tests: login, rows put straight into the stand-in server's tables, taps and picks. */
final class DocTestKit {

    private static final AtomicInteger SEQ = new AtomicInteger();

    private DocTestKit() {
    }

    /** A name no other test uses. */
    static String unique(String head) {
        return head + "-" + System.nanoTime() % 1000000 + "-" + SEQ.incrementAndGet();
    }

    static void login(int userId) {
        LoginContext.setLoginBean(GsonUtil.GsonToBean("{\"phonenumber\":\"13800000000\",\"user_id\":" + userId + "}", UserInfosBean.class));
        LoginContext.setJxcPurviewInfoBean(GsonUtil.GsonToBean(StubServer.store().obj("purview").toString(), JxcPurviewInfoBean.class));
    }

    /** Adds a row (record or document) to a server table; returns its new id. */
    static int insert(String table, String json) {
        JsonObject row = JsonParser.parseString(json).getAsJsonObject();
        synchronized (StubServer.store()) {
            int id = StubServer.store().nextId(table, "id");
            row.addProperty("id", id);
            StubServer.store().table(table).add(row);
            return id;
        }
    }

    static JsonObject stored(String table, int id) {
        return StubServer.store().find(table, "id", id);
    }

    /** Taps as a user would, not within the app's double-tap guard (500 ms of wall time since the last tap). */
    static void tap(View v) {
        try {
            java.lang.reflect.Field last = com.valvovio.salestorage.utils.FastClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets pending layout passes run (a focus asked for before them is given only then). */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Lets answers still on their way arrive (half a second of wall time). */
    static void drain() {
        long end = System.nanoTime() + 500_000_000L;
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static Intent started(Activity a) {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Taps the view, takes the screen it opens and hands back the answer that screen gives. */
    static Intent pick(Activity a, int viewId, String... extras) {
        tap(a, viewId);
        Intent picker = started(a);
        Intent answer = new Intent();
        for (int i = 0; i < extras.length; i += 2) {
            answer.putExtra(extras[i], extras[i + 1]);
        }
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, answer);
        return picker;
    }

    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** What a pull-up at the end of the list does: the refresh layout's load-more listener runs. */
    static void pullUp(com.scwang.smart.refresh.layout.SmartRefreshLayout layout) {
        try {
            java.lang.reflect.Field f = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
            f.setAccessible(true);
            ((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) f.get(layout)).onLoadMore(layout);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The latest toast's text (the app's toasts carry it in their own view, R.id.toast_text). */
    static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t != null && t.getView() != null && t.getView().findViewById(com.valvovio.salestorage.R.id.toast_text) != null) {
            return ((android.widget.TextView) t.getView().findViewById(com.valvovio.salestorage.R.id.toast_text)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast() == null ? "" : ShadowToast.getTextOfLatestToast().toString();
    }

    /** A goods row with two units (箱 = 12 瓶), prices and a barcode. */
    static int goods(String name, String barcode) {
        return insert("sp", "{\"par_id\":0,\"issonnum\":0,\"isstop\":0,\"code\":\"" + name + "\",\"fullname\":\"" + name
                + "\",\"pym\":\"\",\"gg\":\"500ml\",\"xh\":\"\",\"unitname\":\"瓶\",\"BarCode\":\"" + barcode
                + "\",\"lsPrice\":\"3\",\"price1\":\"2.5\",\"price2\":\"2.4\",\"price3\":\"2.3\",\"ysBuyPrice\":\"2\","
                + "\"unitname_1\":\"箱\",\"Rate_1\":12,\"lsPrice_1\":\"36\",\"price1_1\":\"28\",\"ysBuyPrice_1\":\"22\","
                + "\"costModeName\":\"移动加权平均\",\"comment\":\"\"}");
    }

    static int record(String table, String name, String extra) {
        return insert(table, "{\"par_id\":0,\"issonnum\":0,\"isstop\":0,\"code\":\"" + name + "\",\"fullname\":\"" + name
                + "\",\"pym\":\"\",\"comment\":\"\"" + extra + "}");
    }

    /** A signed (or draft) goods document put straight into the store, with lines {spid, qty, price[, ph]}. */
    static int document(int djtype, int state, String date, int khid, int ckid, String summery, Object[]... lines) {
        StringBuilder l = new StringBuilder();
        double sum = 0;
        for (Object[] line : lines) {
            double total = ((Number) line[1]).doubleValue() * ((Number) line[2]).doubleValue();
            sum += total;
            l.append(l.length() == 0 ? "" : ",").append("{\"id\":").append(line[0]).append(",\"unitid\":1,\"unit\":\"瓶\",\"qty\":")
                    .append(line[1]).append(",\"price\":").append(line[2]).append(",\"total\":").append(total)
                    .append(",\"discount\":1,\"discountprice\":").append(line[2]).append(",\"discounttotal\":").append(total)
                    .append(",\"RowType\":\"0\",\"ph\":\"").append(line.length > 3 ? line[3] : "").append("\",\"goodspc\":0}");
        }
        return insert("dj", "{\"djtype\":" + djtype + ",\"dj_state\":" + state + ",\"voided\":0,\"user_id\":\"1\",\"ywdate\":\"" + date
                + "\",\"code\":\"" + unique("T") + "\",\"khid\":" + khid + ",\"khname\":\"" + (khid == 0 ? "" : StubServer.store().find("wldw", "id", khid).get("fullname").getAsString())
                + "\",\"ckid\":" + ckid + ",\"ckname\":\"\",\"jsrid\":0,\"jsrname\":\"\",\"summery\":\"" + summery + "\",\"youhuiTotal\":" + sum
                + ",\"yhTotal\":0,\"sfkid\":0,\"sfkTotal\":0,\"OutStock_id\":0,\"comment\":\"\",\"dep_id\":0,\"productData_splist\":[" + l + "]}");
    }
}
