// Stand-in for the Yiban backend's account endpoints: SMS codes, registration, login by code, password or third-party account, passwords, global state, start-up settings.
package backend;

import backend.BackendServer.Fail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.map;

final class AccountRoutes {

    static void register(BackendServer server) {
        final Store store = server.store;

        // 短信验证码：发给手机号一个随机码，打印出来（没有真的短信）
        for (String path : new String[]{"sms/dayu/getRegVerifyCode", "sms/dayu/getLoginVerifyCode", "sms/dayu/getResetPswCode"}) {
            server.route(path, r -> {
                System.out.println("[backend] " + r.path + ": code " + store.issueCode(r.get("phone")) + " for " + r.get("phone"));
                r.msg = "验证码已发送";
                return null;
            });
        }

        // 登录：type 0 手机号+密码，其他为手机号+验证码（新手机号就此注册）
        server.route("user/login", r -> {
            Store.Account a;
            if (r.get("type").equals("0")) {
                a = store.accounts.get(r.get("phone"));
                if (a == null || a.psw.isEmpty() || !a.psw.equals(r.get("psw"))) {
                    throw new Fail(400, "手机号或密码错误");
                }
            } else {
                a = checkedAccount(store, r);
            }
            return loginData(store, a);
        });

        // 注册或登录（手机号+验证码，可带密码）
        server.route("user/register", r -> {
            boolean member = store.accounts.containsKey(r.get("phone"));
            Store.Account a = checkedAccount(store, r);
            if (member) {
                throw new Fail(400, "该手机号已注册，请直接登录");
            }
            if (!r.get("psw").isEmpty()) {
                a.psw = r.get("psw");
            }
            return regData(store, a);
        });

        // 忘记密码：手机号+验证码设新密码
        server.route("user/resetPsw", r -> {
            if (!store.accounts.containsKey(r.get("phone"))) {
                throw new Fail(400, "该手机号未注册");
            }
            checkedAccount(store, r).psw = r.get("psw");
            r.msg = "密码已重置";
            return null;
        });

        // 修改密码（JSON：userId, oldPsw, newPsw）
        server.route("user/updatePsw", r -> {
            Store.Account a = r.me();
            if (!a.psw.equals(r.get("oldPsw"))) {
                throw new Fail(400, "原密码错误");
            }
            a.psw = r.get("newPsw");
            r.msg = "密码已修改";
            return null;
        });

        server.route("user/globalState", r -> r.me().state);

        // 一键登录的开关（系统参数：开）；一键登录要运营商网关核验令牌，这里没有运营商，核验不了
        server.route("sysParam/checkQuickLoginSwitch", r -> map("quickLoginSwitch", 1));
        server.route("user/quickLogin", r -> {
            throw new Fail(464, "一键登录失败，请使用手机号码进行登录/注册");
        });

        // 第三方（authType 5 华为）帐号：绑定过手机号的登录，没绑定的回 489 让 App 去注册页
        final Map<String, Store.Account> third = new HashMap<>();
        server.route("thirdAuth/login", r -> {
            Store.Account a = third.get(r.get("authType") + ":" + r.get("openId"));
            if (a == null) {
                throw new Fail(489, "该帐号还没有绑定手机号，请先用手机号注册");
            }
            return loginData(store, a);
        });
        server.route("thirdAuth/reg", r -> {
            Store.Account a = checkedAccount(store, r);
            third.put(r.get("authType") + ":" + r.get("openId"), a);
            return regData(store, a);
        });

        // 启动时取的审核开关、系统参数和提示语
        server.route("version/check", r -> map("pass", !store.inReview));
        server.route("sysParam/global", r -> store.sysParams);
        server.route("sysParam/timeoutMsg", r -> map("msg", store.tips.get("timeoutMsg")));
        server.route("sysParam/getVerifyCodeErrorMsg", r -> map("msg", store.tips.get("codeErrorMsg"), "certMsg", store.tips.get("certMsg")));
        server.route("sysParam/getMsg", r -> map("imErrorMsg", store.tips.get("imErrorMsg")));
        server.route("user/touristLoginRegTip", r -> {
            r.msg = (String) store.tips.get("touristLoginRegTip");
            return null;
        });

        // 协议、隐私政策等 H5 页面的地址，及这些页面（按 ActionPresenter.openAgreementPage 的 type）
        server.route("url", r -> map("url", server.url() + "h5/url?type=" + r.get("type")));
        final String[] pages = {"用户协议", "如何邀请", "隐私政策", null, null, "人工投递", "成功案例", "蜜度说明", "关注公众号", "如何邀请"};
        server.route("h5/url", r -> r.get("type").matches("\\d") && pages[Integer.parseInt(r.get("type"))] != null
                ? BackendServer.page(pages[Integer.parseInt(r.get("type"))]) : new BackendServer.Raw(null, null));

        // 设备上报（同意协议后一次）
        final List<String> devices = new ArrayList<>();
        server.route("idfa/idfa", r -> {
            devices.add(r.get("idfa") + "/" + r.get("imeiCode"));
            return null;
        });

        // 游客页的已脱单人数：替身里没有脱单记录，人数为 0（App 显示注册后可查看）
        server.route("user/togetherNum", r -> map("num", 0));

        // 首页的签到引导弹窗：没有进行中的签到活动
        server.route("signIn/dialog", r -> {
            r.me();
            return map("guide", false);
        });
    }

    private static Object loginData(Store store, Store.Account a) {
        return map("token", store.login(a), "userId", a.id, "step", a.step, "phone", a.phone, "user", a.user);
    }

    private static Object regData(Store store, Store.Account a) {
        return map("token", store.login(a), "userId", a.id, "userBean", a.user);
    }

    private static Store.Account checkedAccount(Store store, BackendServer.Req r) {
        if (!store.useCode(r.get("phone"), r.get("code"))) {
            throw new Fail(400, "验证码错误");
        }
        return store.account(r.get("phone"));
    }
}
