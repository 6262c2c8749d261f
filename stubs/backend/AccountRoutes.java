// Stand-in for the Yiban backend's account endpoints: SMS codes, registration, login by code or password, passwords, global state.
package backend;

import backend.BackendServer.Fail;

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
            return map("token", store.login(a), "userId", a.id, "step", a.step, "phone", a.phone, "user", a.user);
        });

        // 注册或登录（手机号+验证码，可带密码）
        server.route("user/register", r -> {
            Store.Account a = checkedAccount(store, r);
            if (!r.get("psw").isEmpty()) {
                a.psw = r.get("psw");
            }
            return map("token", store.login(a), "userId", a.id, "userBean", a.user);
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
    }

    private static Store.Account checkedAccount(Store store, BackendServer.Req r) {
        if (!store.useCode(r.get("phone"), r.get("code"))) {
            throw new Fail(400, "验证码错误");
        }
        return store.account(r.get("phone"));
    }
}
