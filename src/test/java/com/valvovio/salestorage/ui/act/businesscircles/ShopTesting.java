package com.valvovio.salestorage.ui.act.businesscircles;

import static com.valvovio.salestorage.AppTestRunner.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.UserInfosBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.utils.GsonUtil;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.Store;
import stubserver.StubServer;

/** Shared setup for the shop tests: a fresh shop user per test, rows on screen, toasts and the tip dialog. */
public class ShopTesting {

    private static final AtomicInteger SEQ = new AtomicInteger();

    /** Logs in with a phone no other test uses; returns it. The shop user does not exist yet. */
    public static String login() {
        String phone = String.format("1377%07d", (System.currentTimeMillis() / 10 + SEQ.incrementAndGet()) % 10000000);
        LoginContext.setLoginBean(GsonUtil.GsonToBean("{\"phonenumber\":\"" + phone + "\",\"user_id\":1,\"nick_name\":\"买家\"}",
                UserInfosBean.class));
        return phone;
    }

    /** Logs in and gives the phone a shop user (as the 生意圈 list does); returns its dhuser_id. */
    public static int shopUser() {
        String phone = login();
        JsonObject u = new JsonObject();
        int id = StubServer.store().nextId("dhusers", "dhuser_id");
        u.addProperty("dhuser_id", id);
        u.addProperty("phonenumber", phone);
        StubServer.store().table("dhusers").add(u);
        LoginContext.setDhUserId("" + id);
        return id;
    }

    public static List<JsonObject> rows(String table, String key, int value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : StubServer.store().table(table)) {
            if (Store.integer(row, key) == value) {
                out.add(row);
            }
        }
        return out;
    }

    public static JsonObject cartLine(int dhuser, int goodsid, int unitid, String name, String unit, double price, double qty) {
        JsonObject line = new JsonObject();
        line.addProperty("id", StubServer.store().nextId("shop_cart", "id"));
        line.addProperty("dhuser_id", dhuser);
        line.addProperty("wldwid", 1);
        line.addProperty("goodsid", goodsid);
        line.addProperty("unitid", unitid);
        line.addProperty("fullName", name);
        line.addProperty("spgg", "");
        line.addProperty("spxh", "");
        line.addProperty("unit", unit);
        line.addProperty("price", price);
        line.addProperty("qty", qty);
        line.addProperty("total", price * qty);
        line.addProperty("img_url", "");
        StubServer.store().table("shop_cart").add(line);
        return line;
    }

    public static JsonObject address(int dhuser, String name, String area, String address, int isDefault) {
        JsonObject a = new JsonObject();
        a.addProperty("adds_id", StubServer.store().nextId("shop_addresses", "adds_id"));
        a.addProperty("dhuser_id", dhuser);
        a.addProperty("accept_name", name);
        a.addProperty("mobile", "13900001111");
        a.addProperty("area", area);
        a.addProperty("address", address);
        a.addProperty("is_default", isDefault);
        StubServer.store().table("shop_addresses").add(a);
        return a;
    }

    /** The list's rows as laid out on screen (at most 20). */
    public static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(list.getLayoutManager().findViewByPosition(i));
        }
        return out;
    }

    /** Waits until the list shows n rows. */
    public static List<View> rows(RecyclerView list, int n) {
        idleUntil(() -> list.getAdapter().getItemCount() == n);
        return rows(list);
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The latest toast's text, whether shown through Toast.makeText or CustomToast's own view. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        View v = t.getView();
        return v != null && v.findViewById(R.id.toast_text) != null ? text(v, R.id.toast_text) : ShadowToast.getTextOfLatestToast();
    }

    /** Confirms the app's tip dialog (DialogUtils.showTipDialog); returns its question. */
    public static String confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        String question = text(d.getWindow().getDecorView(), R.id.tv_name);
        d.findViewById(R.id.iv_right).performClick();
        return question;
    }

    /** The next activity the screen started, waiting for it. */
    public static Intent started(Activity activity) {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Lets FastClickUtils' 500 ms window pass between two guarded taps. */
    public static void pause() {
        try {
            Thread.sleep(520);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
