// Stand-in for the Yiban backend's database: accounts, the SMS codes issued and the login sessions, in memory.
package backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class Store {

    static class Account {
        int id;
        String phone;
        String psw = "";
        // 注册到了第几步：1/4/5 已完成，2 待填基本资料，3 待认证/付费
        int step = 2;
        // 登录时回的 user（data.bean.UserProfile 的字段）
        final Map<String, Object> user = new LinkedHashMap<>();
        // user/globalState 的 data（UserStateResponse.UserState 的字段）
        final Map<String, Object> state = new LinkedHashMap<>();
    }

    /** 手机号 → 最近发出、还没用掉的验证码 */
    final Map<String, String> codes = new ConcurrentHashMap<>();
    /** 手机号 → 账号 */
    final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** token → 账号 */
    final Map<String, Account> sessions = new ConcurrentHashMap<>();
    private final Random random = new Random();

    String issueCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        return code;
    }

    /** 只认这个手机号最近发出的验证码，用过即失效 */
    boolean useCode(String phone, String code) {
        return codes.remove(phone, code);
    }

    /** 手机号的账号，没有就开一个：不是 VIP，没有金币，未入驻（这些只随付费改变） */
    Account account(String phone) {
        Account a = accounts.get(phone);
        if (a == null) {
            a = new Account();
            a.id = 10001 + accounts.size();
            a.phone = phone;
            a.user.put("uid", String.valueOf(a.id));
            a.user.put("resume", BackendServer.map("userId", a.id, "uid", String.valueOf(a.id)));
            a.user.put("imAccount", BackendServer.map("account", "yb" + a.id, "password", UUID.randomUUID().toString()));
            a.user.put("vipStatus", false);
            a.user.put("vipInfo", BackendServer.map("vipStatus", 0, "vipLevel", 0));
            a.user.put("isEnterUser", false);
            a.state.putAll(BackendServer.map("isNewUser", true, "userVisitType", 0, "resumeState", 0, "wechatState", 0, "vipState", 0,
                    "cashDepositUser", false, "oldMarriageState", false, "marriageIsOpen", false, "marriageIsExpired", false, "marriageIsApply", false));
            accounts.put(phone, a);
        }
        return a;
    }

    /** 开一个会话，返回它的 token */
    String login(Account a) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, a);
        return token;
    }
}
