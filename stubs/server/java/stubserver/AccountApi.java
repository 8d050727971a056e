// Stand-in for the app's backend, for running and testing here: start-up, login and account endpoints.
package stubserver;

import com.google.gson.JsonObject;
import com.valvovio.salestorage.utils.DesUtil;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import static stubserver.Store.integer;
import static stubserver.Store.str;
import static stubserver.StubServer.Fail;
import static stubserver.StubServer.Reply;
import static stubserver.StubServer.route;
import static stubserver.StubServer.store;

class AccountApi {

    static final SecureRandom RANDOM = new SecureRandom();

    static void register() {
        route("/api/config/Getsiteconfig", p -> store().obj("siteconfig"));
        route("/api/Login/GetSystemConfig", p -> str(store().config, "systemconfig"));
        route("/api/Version/GetAppVersion", p -> {
            JsonObject newest = null;
            for (JsonObject v : store().table("appversions")) {
                if (str(v, "appId").equals(p.str("appId")) && str(v, "appType").equals(p.str("appType"))
                        && (newest == null || versionNumber(v) > versionNumber(newest))) {
                    newest = v;
                }
            }
            if (newest == null) {
                throw new Fail("没有版本信息");
            }
            return newest;
        });
        route("/api/Sms/SendVerifycode", p -> {
            String phone = phone(p.str("phonenumber"));
            int digits = 4 + RANDOM.nextInt(3);
            String code = String.valueOf((int) Math.pow(10, digits - 1) + RANDOM.nextInt(9 * (int) Math.pow(10, digits - 1)));
            store().smsCodes.put(phone + "|" + p.str("type"), code);
            // The code is only printed to standard output and never sent to the phone, while a
            // real backend would deliver it by SMS, yet the reply still says the message was sent.
            System.out.println("SMS code for " + phone + " (type " + p.str("type") + "): " + code);
            return "短信已发送";
        });
        route("/api/login/PhoneNumberCheck", p -> statusReply(p.str("phonenumber"),
                store().find("users", "phonenumber", p.str("phonenumber"))));
        route("/api/login/PhoneNumberLoginAndRegister", p -> {
            String phone = phone(p.str("phonenumber"));
            verify(phone, "3", p.str("verify_code"));
            return statusReply(phone, findOrCreate(phone));
        });
        route("/api/login/PhoneTokenLogin", p -> {
            String phone = phoneOfToken(p.str("token"));
            if (phone == null) {
                throw new Fail("一键登录失败");
            }
            return statusReply(phone, findOrCreate(phone));
        });
        route("/api/login/Accountlogin", p -> {
            JsonObject u = store().find("users", "user_name", p.str("user_name"));
            if (u == null || p.str("password").isEmpty() || !p.str("password").equals(str(u, "password"))) {
                throw new Fail("账号或密码错误");
            }
            if (integer(u, "status") == 2) {
                throw new Fail("该账号已停用");
            }
            return loginBean(u);
        });
        route("/api/login/Register", p -> {
            String phone = phone(p.str("phonenumber"));
            if (p.str("user_name").isEmpty() || p.str("password").isEmpty()) {
                throw new Fail("请输入登录账号和密码");
            }
            if (store().find("users", "user_name", p.str("user_name")) != null) {
                throw new Fail("该账号已存在");
            }
            if (store().find("users", "phonenumber", phone) != null) {
                throw new Fail("该手机号已注册");
            }
            verify(phone, "0", p.str("verify_code"));
            JsonObject u = newUser(phone);
            u.addProperty("user_name", p.str("user_name"));
            u.addProperty("password", p.str("password"));
            u.addProperty("nick_name", p.str("nick_name"));
            u.addProperty("avatar", p.str("head_url"));
            return loginBean(u);
        });
        route("/api/login/GetUserInfo", p -> {
            JsonObject u = user(p.str("user_id"));
            boolean bound = integer(u, "status") == 0;
            JsonObject d = new JsonObject();
            d.addProperty("_id", integer(u, "user_id"));
            d.addProperty("_user_name", str(u, "user_name"));
            d.addProperty("_mobile", str(u, "phonenumber"));
            d.addProperty("_avatar", str(u, "avatar"));
            d.addProperty("_nick_name", str(u, "nick_name"));
            d.addProperty("_sex", str(u, "sex"));
            d.addProperty("_status", integer(u, "status"));
            d.addProperty("_reg_time", str(u, "reg_time"));
            d.addProperty("_userdwcode", bound ? str(store().obj("company"), "userdwcode") : "");
            d.addProperty("_userdwname", bound ? str(store().obj("company"), "userdwname") : "");
            d.addProperty("_jxc_userid", integer(u, "jxc_userid"));
            d.addProperty("_jxc_username", str(u, "jxc_username"));
            return d;
        });
        route("/api/login/GetJxcPurviewInfo", p -> {
            if (integer(user(p.str("user_id")), "status") == 0) {
                return store().obj("purview");
            }
            // No company account bound: every flag 0.
            JsonObject none = new JsonObject();
            for (String key : store().obj("purview").keySet()) {
                none.addProperty(key, 0);
            }
            return none;
        });
        route("/api/login/ForgetPassword", p -> {
            String phone = phone(p.str("phonenumber"));
            JsonObject u = store().find("users", "phonenumber", phone);
            if (u == null) {
                throw new Fail("该手机号未注册");
            }
            if (p.str("password").isEmpty()) {
                throw new Fail("请输入新密码");
            }
            verify(phone, "1", p.str("verify_code"));
            u.addProperty("password", p.str("password"));
            return loginBean(u);
        });
        route("/api/Login/ChangedPhoneNumber", p -> {
            JsonObject u = user(p.str("user_id"));
            String phone = phone(p.str("phonenumber"));
            JsonObject other = store().find("users", "phonenumber", phone);
            if (other != null && other != u) {
                throw new Fail("该手机号已被使用");
            }
            verify(phone, "4", p.str("verify_code"));
            u.addProperty("phonenumber", phone);
            return loginBean(u);
        });
        route("/api/Login/CancelUser", p -> {
            // The app sends the user id under appid, the phone under phonenumber and the type-2 code.
            JsonObject u = user(p.str("appid"));
            if (!p.str("phonenumber").equals(str(u, "phonenumber"))) {
                throw new Fail("手机号与当前账号不符");
            }
            verify(str(u, "phonenumber"), "2", p.str("verify_code"));
            store().table("users").remove(u);
            // The phone of a cancelled account is refused at login from then on.
            JsonObject gone = new JsonObject();
            gone.addProperty("phonenumber", str(u, "phonenumber"));
            gone.addProperty("user_name", str(u, "user_name"));
            store().table("cancelled").add(gone);
            return integer(u, "user_id");
        });
        route("/api/Login/BindJxc", p -> {
            JsonObject u = store().find("users", "phonenumber", p.str("phonenumber"));
            if (u == null) {
                throw new Fail("用户不存在");
            }
            if (!p.str("jxc_userdwcode").equals(str(store().obj("company"), "userdwcode"))) {
                throw new Fail("公司编号错误");
            }
            JsonObject jxc = store().find("users", "user_name", p.str("jxc_username"));
            if (jxc == null || integer(jxc, "status") != 0 || !p.str("jxc_password").equals(des(str(jxc, "password")))) {
                throw new Fail("进销存账号或密码错误");
            }
            u.addProperty("status", 0);
            u.addProperty("jxc_userid", integer(jxc, "jxc_userid"));
            u.addProperty("jxc_username", str(jxc, "jxc_username"));
            return loginBean(u);
        });
        route("/api/Login/ComplateUser", p -> {
            JsonObject u = user(p.str("user_id"));
            u.addProperty("nick_name", p.str("nick_name"));
            u.addProperty("sex", p.str("sex"));
            u.addProperty("avatar", p.str("head_url"));
            return loginBean(u);
        });
    }

    /** The one-click login token names the phone: "phone:<number>". */
    static String phoneOfToken(String token) {
        return token.startsWith("phone:") && token.length() > 6 ? token.substring(6) : null;
    }

    /**
     * The password as the app sends it (DesUtil.EncryptAsDoNet): DES/CBC/PKCS5, the app's placeholder key as key and
     * IV, Base64; "" for an empty password.
     */
    static String des(String password) throws Exception {
        if (password.isEmpty()) {
            return "";
        }
        byte[] key = DesUtil.DES_KEY.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key)),
                new IvParameterSpec(key));
        return Base64.getEncoder().encodeToString(cipher.doFinal(password.getBytes(StandardCharsets.UTF_8)));
    }

    static double versionNumber(JsonObject v) {
        return Double.parseDouble(str(v, "version").replace(".", ""));
    }

    static String phone(String phone) {
        if (!phone.matches("\\d{11}")) {
            throw new Fail("请输入正确的11位手机号码");
        }
        return phone;
    }

    /** Checks and uses up the code sent for (phone, type). */
    static void verify(String phone, String type, String code) {
        String key = phone + "|" + type;
        if (code.isEmpty() || !code.equals(store().smsCodes.get(key))) {
            throw new Fail("验证码错误");
        }
        store().smsCodes.remove(key);
    }

    static JsonObject user(String userId) {
        JsonObject u = store().find("users", "user_id", userId);
        if (u == null) {
            throw new Fail("用户不存在");
        }
        return u;
    }

    static JsonObject findOrCreate(String phone) {
        if (store().find("cancelled", "phonenumber", phone) != null) {
            return null;
        }
        JsonObject u = store().find("users", "phonenumber", phone);
        return u != null ? u : newUser(phone);
    }

    /** A new user with no company account bound yet (status 1). */
    static JsonObject newUser(String phone) {
        JsonObject u = new JsonObject();
        u.addProperty("user_id", store().nextId("users", "user_id"));
        u.addProperty("user_name", phone);
        u.addProperty("password", "");
        u.addProperty("phonenumber", phone);
        u.addProperty("nick_name", phone);
        u.addProperty("sex", "");
        u.addProperty("avatar", "");
        u.addProperty("status", 1);
        u.addProperty("jxc_userid", 0);
        u.addProperty("jxc_username", "");
        u.addProperty("reg_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        store().table("users").add(u);
        return u;
    }

    static JsonObject loginBean(JsonObject u) {
        JsonObject b = new JsonObject();
        b.addProperty("user_id", integer(u, "user_id"));
        b.addProperty("status", integer(u, "status"));
        b.addProperty("phonenumber", str(u, "phonenumber"));
        b.addProperty("nick_name", str(u, "nick_name"));
        b.addProperty("user_name", str(u, "user_name"));
        b.addProperty("jxc_dbname", integer(u, "status") == 0 ? str(store().obj("company"), "jxc_dbname") : "");
        return b;
    }

    /** Status 0: a bound company account; 1: known phone, none bound; 2: refused (unknown phone or disabled user). */
    static Reply statusReply(String phone, JsonObject u) {
        if (u == null) {
            JsonObject b = new JsonObject();
            b.addProperty("user_id", 0);
            b.addProperty("status", 2);
            b.addProperty("phonenumber", phone);
            return new Reply(b, store().find("cancelled", "phonenumber", phone) != null ? "该账号已注销" : "该手机号未注册");
        }
        int status = integer(u, "status");
        return new Reply(loginBean(u), status == 1 ? "该手机号尚未绑定进销存账号，请先绑定" : status == 2 ? "该账号已停用" : "");
    }
}
