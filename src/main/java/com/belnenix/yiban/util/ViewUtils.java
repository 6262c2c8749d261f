/*
 * Static helpers for an Android app: converting between dp, sp and pixels, reading screen metrics,
 * controlling the keyboard and clipboard, checking text and collections, rendering badges and
 * error text, building request parameters and running a one-key phone login flow. Most methods
 * stand alone, but many later ones only forward to an earlier method, so changing a target method
 * changes every alias that calls it. The login path starts in tryQuickLogin, which may call
 * requestPhoneStatePermission. Both methods share a flag persisted in ConfigStore that records
 * whether the phone-state permission was permanently refused. The static displayMetrics field is
 * shared by getScreenWidth and getScreenHeight, and each call overwrites it.
 */
package com.belnenix.yiban.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.belnenix.yiban.MyApplication;
import com.belnenix.yiban.R;
import com.belnenix.yiban.data.bean.UserInfo2;
import com.belnenix.yiban.request.CurrentFriendsRequest;
import com.belnenix.yiban.model.response.CityResponse;
import com.belnenix.yiban.modules.loginregist.bean.QuickLoginResponse;
import com.belnenix.yiban.modules.loginregist.presenter.OneKeyLoginPresenter;
import com.belnenix.yiban.net.ApiClient;

import io.rong.imkit.utilities.PermissionCheckUtil;

import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import yiban.yiban1314.com.lib.recyclerview.SwipeRecyclerview;
import yiban.yiban1314.com.lib.util.LogUtils;
import yiban.yiban1314.com.lib.util.SpanUtils;
import yiban.yiban1314.com.lib.util.StringUtils;
import yiban.yiban1314.com.lib.util.ToastUtils;

/**
 * Extends StringUtils, so the inherited string helpers can also be reached through ViewUtils;
 * every member declared here is static and the class keeps no per-instance state.
 */
public class ViewUtils extends StringUtils {

    /**
     * Starts as an empty DisplayMetrics and is replaced by the resources' metrics object on every
     * getScreenWidth or getScreenHeight call; nothing else in this class reads it, so it only
     * holds the result of the last lookup.
     */
    private static DisplayMetrics displayMetrics = new DisplayMetrics();

    /**
     * Null counts as empty, so callers need no separate null check; the ArrayList overload below
     * gives the same answer and is chosen by overload resolution when the argument's static type
     * is ArrayList.
     */
    public static <T> boolean isListEmpty(List<T> data) {
        return data == null || data.isEmpty();
    }

    public static <T> boolean isListEmpty(ArrayList<T> data) {
        return data == null || data.isEmpty();
    }

    /**
     * Exact negation of isListEmpty: true only for a non-null list with at least one element.
     */
    public static <T> boolean isListNotEmpty(List<T> data) {
        return data != null && !data.isEmpty();
    }

    public static <T> boolean isListNotEmpty(ArrayList<T> data) {
        return data != null && !data.isEmpty();
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(Context context, float dpValue) {
        // Density is the dp scale factor, for example 2.75; adding 0.5 before the int cast rounds
        // to the nearest pixel, so 10 dp becomes 27.5 + 0.5 = 28 px instead of being truncated to
        // 27.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的字体缩放密度从 px(像素) 的单位 转成为 sp
     */
    public static int px2dp(Context context, float pxValue) {
        // Divides by scaledDensity, which is density multiplied by the user's font scale, and
        // rounds the same way: 42 px at scaledDensity 3.0 gives 14.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        // Multiplies by scaledDensity so text sizes follow the system font scale; 14 sp at
        // scaledDensity 3.3 gives 46.2 + 0.5, which the cast turns into 46.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(EditText editText, Context context) {
        // The field's window token tells the input method which window's keyboard to hide; flag 0
        // adds no extra hide conditions.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService
                (Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void showKeyboard(EditText editText, Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService
                (Context.INPUT_METHOD_SERVICE);
        // First asks the input method to show for this field, then toggles the soft input with
        // SHOW_FORCED as the show flag and HIDE_IMPLICIT_ONLY as the hide flag.
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager
                .HIDE_IMPLICIT_ONLY);
    }

    public static String[] getProvinceNames(ArrayList<CityResponse.CityData.ProvinceData>
                                                    provinceDatas) {
        // Builds a parallel array in which index i holds the name of province i; getCityNames
        // keeps the same indexing so the two arrays line up. A null list throws.
        int provinceSize = provinceDatas.size();
        String[] provinceStrings = new String[provinceSize];
        for (int i = 0; i < provinceSize; i++) {
            provinceStrings[i] = provinceDatas.get(i).getProvince();
        }
        return provinceStrings;
    }

    public static String[][] getCityNames(ArrayList<CityResponse.CityData.ProvinceData>
                                                  provinceDatas) {
        int provinceSize = provinceDatas.size();
        // Rows are jagged and start as null; a province whose city list is null keeps a null row
        // at its index, so row i always belongs to province i from getProvinceNames.
        String[][] cityStrings = new String[provinceSize][];
        for (int i = 0; i < provinceSize; i++) {
            if (provinceDatas.get(i).getCityList() != null) {
                ArrayList<CityResponse.CityData.ProvinceData.CityItem> cityItems = provinceDatas.get
                        (i).getCityList();
                int citySize = cityItems.size();
                ArrayList<String> strings = new ArrayList<>();
                for (int j = 0; j < citySize; j++) {
                    strings.add(cityItems.get(j).getCity());
                }
                // Passing an array sized to citySize lets toArray fill it directly; an empty city
                // list yields a zero-length row, not null.
                cityStrings[i] = strings.toArray(new String[citySize]);
            }
        }
        return cityStrings;
    }

    /**
     * 从字符串提取出数字字符串
     *
     * @param content 内容
     * @return 提取出来的数字字符串
     */
    public static String extractDigits(String content) {
        // Keeps only ASCII '0' to '9' in their original order, so "Tel: 138-00" gives "13800".
        // Other Unicode digits are dropped, input without digits gives an empty string and a null
        // input throws.
        String str = new String();
        for (int i = 0; i < content.length(); i++) {
            if (content.charAt(i) >= '0' && content.charAt(i) <= '9') {
                str += content.charAt(i);
            }
        }
        return str;
    }

    public static String toHexByte(int n) {
        // Always returns two lowercase hex digits. A single digit is padded (5 gives "05") and
        // longer results keep their last two digits (255 gives "ff", 0x1abc gives "bc", and -1,
        // whose hex form is "ffffffff", gives "ff"), so only the low byte of n matters.
        String result = Integer.toHexString(n);
        int n1 = result.length();
        if (n1 == 1) {
            result = "0" + result;
        } else {
            result = result.substring(n1 - 2, n1);
        }
        return result;
    }

    public static int getScreenWidth(Context context) {
        // Stores the resources' metrics in the shared field before reading widthPixels; the next
        // getScreenHeight call replaces the field again.
        displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    public static int getScreenWidth(Context context, boolean dp) {
        // Reads the default display through WindowManager into a fresh metrics object, leaving the
        // shared field untouched.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        if (!dp) {
            return outMetrics.widthPixels;
        }
        // In dp mode the pixel width is divided by density and truncated: 1080 px at density 3.0
        // gives 360, and at 2.75 gives 392, because 392.7 is cut down.
        return (int) (outMetrics.widthPixels / outMetrics.density);
    }

    public static int getScreenHeight(Context context) {
        // Same pattern as getScreenWidth: overwrite the shared field, then read heightPixels.
        displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    public static int dpToPx(Context context, float dp) {
        // Uses the density scale factor and the same round-to-nearest step as dp2px; the
        // service-link builders below call it for their 16 dp title size and 5 dp corner radius.
        final float densityDpi = context.getResources().getDisplayMetrics().density;
        return (int) (dp * densityDpi + 0.5f);
    }

    /**
     * 将内容复制到剪切板
     *
     * @param toast   传入空就传默认的toast
     */

    public static void copyToClipboard(Context context, String content, String toast) {
        // Replaces the system's primary clip with a plain-text clip labelled "text"; the label is
        // metadata and is not part of what gets pasted.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("text", content));
        // A null or empty toast argument falls back to the copy-success string, so every call
        // shows a toast.
        if (!TextUtils.isEmpty(toast)) {
            ToastUtils.show(toast);
        } else {
            ToastUtils.show(R.string.copy_success);
        }
    }

    public static boolean isAppInForeground(Context context) {
        // A null context short-circuits to false instead of throwing.
        if (context != null) {
            ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context
                    .ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> mProcesses = mActivityManager
                    .getRunningAppProcesses();
            // getRunningAppProcesses can return null, and that case is treated as not in the
            // foreground.
            if (mProcesses == null) {
                return false;
            }
            for (ActivityManager.RunningAppProcessInfo mProcess : mProcesses) {
                // Only a foreground process whose name equals the package name counts, so a
                // secondary process named like "package:remote" never matches.
                if (mProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && context.getPackageName().equals(mProcess.processName)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    // 设置View是否可见
    public static void setVisible(boolean visible, View view) {
        // Hidden views use GONE rather than INVISIBLE, so they also give up their layout space.
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public static void setTextIfNotEmpty(String msg, TextView tv) {
        // Null or empty text leaves whatever the view already shows instead of clearing it.
        if (!TextUtils.isEmpty(msg)) {
            tv.setText(msg);
        }
    }


    public static void setServiceLinks(Context context, TextView matcherService, TextView vipService,
                                       TextView topService, TextView locationService, TextView
                                               userStatusService, TextView ysService) {
        // Each of the six views is handled on its own and skipped when null, so a caller can pass
        // null for entries its layout lacks. A handled view gets a two-line label: the title plus
        // a newline at a 16 dp size, then the description. A click calls
        // ActivityNavigator.toServiceIntro with that view's fixed number: matcher 1, top 2,
        // location 3, user status 4, vip 5, ys 6.
        if (matcherService != null) {
            SpanUtils.builder().appendSize(context.getString(R.string.matcher_service) + "\n", dpToPx(context,
                    16))
                    .append(context.getString(R.string.matcher_desc)).into(matcherService);
            matcherService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityNavigator.toServiceIntro(context, 1);
                }
            });
        }
        if (vipService != null) {
            SpanUtils.builder().appendSize(context.getString(R.string.vip_service) + "\n", dpToPx(context, 16))
                    .append(context.getString(R.string.vip_service_desc)).into(vipService);
            vipService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityNavigator.toServiceIntro(context, 5);
                }
            });
        }
        if (topService != null) {
            SpanUtils.builder().appendSize(context.getString(R.string.top_service) + "\n", dpToPx(context, 16))
                    .append(context.getString(R.string.top_service_desc)).into(topService);
            topService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityNavigator.toServiceIntro(context, 2);
                }
            });
        }
        if (locationService != null) {
            SpanUtils.builder().appendSize(context.getString(R.string.visit_service) + "\n", dpToPx(context, 16))
                    .append(context.getString(R.string.visit_service_desc)).into(locationService);
            locationService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityNavigator.toServiceIntro(context, 3);
                }
            });
        }
        if (userStatusService != null) {
            SpanUtils.builder().appendSize(context.getString(R.string.user_status_service) + "\n", dpToPx
                    (context, 16))
                    .append(context.getString(R.string.user_status_service_desc)).into(userStatusService);
            userStatusService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityNavigator.toServiceIntro(context, 4);
                }
            });
        }
        if (ysService != null) {
            SpanUtils.builder().appendSize(context.getString(R.string.ys_function) + "\n", dpToPx
                    (context, 16))
                    .append(context.getString(R.string.ys_function_desc)).into(ysService);
            // Only the ys entry also gets a solid rounded background, colour #ffb1e1 with a 5 dp
            // corner radius converted to pixels.
            ShapeBackgrounds.setSolidBackground(ysService, Color.parseColor("#ffb1e1"), dpToPx
                    (context, 5));

            ysService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityNavigator.toServiceIntro(context, 6);
                }
            });
        }
    }

    /**
     * 有最外层的父容器
     */
    public static void setServiceLinksWithParent(Context context, TextView matcherService,
                                                 TextView vipService, TextView topService,
                                                 TextView visitService, TextView userStatusService,
                                                 TextView ysService) {
        // Uses the same six entries and numbers as setServiceLinks, but draws the description in
        // the c_aa colour and attaches the same click action to each view's direct parent, so a
        // tap anywhere in the surrounding container acts like a tap on the text.
        if (matcherService != null) {
            SpanUtils.builder().appendSize(context.getString(R.string.matcher_service) + "\n", dpToPx(context,
                    16))
                    .appendColor(context.getString(R.string.matcher_desc), context.getResources().getColor
                            (R.color.c_aa)).into(matcherService);
            // A view that is not attached has no parent, and then only the text itself gets the
            // click action.
            if (matcherService.getParent() != null) {
                ((View) matcherService.getParent()).setOnClickListener(new View.OnClickListener
                        () {
                    @Override
                    public void onClick(View view) {
                        ActivityNavigator.toServiceIntro(context, 1);
                    }
                });
            }
            matcherService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityNavigator.toServiceIntro(context, 1);
                }
            });
        }
        if (vipService != null) {
            SpanUtils.builder().appendSize(context.getString(R.string.vip_service) + "\n", dpToPx(context, 16))
                    .appendColor(context.getString(R.string.vip_service_desc), context.getResources()
                            .getColor(R.color.c_aa)).into(vipService);
            if (vipService.getParent() != null) {
                ((View) vipService.getParent()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityNavigator.toServiceIntro(context, 5);
                    }
                });
            }
            vipService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityNavigator.toServiceIntro(context, 5);
                }
            });
        }
        if (topService != null) {
            SpanUtils.builder().appendSize(context.getString(R.string.top_service) + "\n", dpToPx(context, 16))
                    .appendColor(context.getString(R.string.top_service_desc), context.getResources()
                            .getColor(R.color.c_aa)).into(topService);
            if (topService.getParent() != null) {
                ((View) topService.getParent()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityNavigator.toServiceIntro(context, 2);
                    }
                });
            }
            topService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityNavigator.toServiceIntro(context, 2);
                }
            });
        }
        if (visitService != null) {
            SpanUtils.builder().appendSize(context.getString(R.string.visit_service) + "\n", dpToPx(context, 16))
                    .appendColor(context.getString(R.string.visit_service_desc), context.getResources()
                            .getColor(R.color.c_aa)).into(visitService);
            if (visitService.getParent() != null) {
                ((View) visitService.getParent()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityNavigator.toServiceIntro(context, 3);
                    }
                });
            }
            visitService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityNavigator.toServiceIntro(context, 3);
                }
            });
        }
        if (userStatusService != null) {
            SpanUtils.builder().appendSize(context.getString(R.string.user_status_service) + "\n", dpToPx
                    (context, 16))
                    .appendColor(context.getString(R.string.user_status_service_desc), context
                            .getResources().getColor(R.color.c_aa)).into(userStatusService);
            if (userStatusService.getParent() != null) {
                ((View) userStatusService.getParent()).setOnClickListener(new View
                        .OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityNavigator.toServiceIntro(context, 4);
                    }
                });
            }
            userStatusService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityNavigator.toServiceIntro(context, 4);
                }
            });
        }
        if (ysService != null) {
            SpanUtils.builder().appendSize(context.getString(R.string.ys_function) + "\n", dpToPx(context, 16))
                    .appendColor(context.getString(R.string.ys_function_desc), context.getResources()
                            .getColor(R.color.c_aa)).into(ysService);
            if (ysService.getParent() != null) {
                ((View) ysService.getParent()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityNavigator.toServiceIntro(context, 6);
                    }
                });
            }
            ysService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityNavigator.toServiceIntro(context, 6);
                }
            });


        }
    }

    /**
     * 去除所有空白字符，null 时返回空字符串
     */
    public static String removeWhitespace(String msg) {
        // Null input returns "" rather than null, which hasText relies on.
        String dest = "";
        if (msg != null) {
            // The first alternative, \s*, already covers tab, CR and LF. Because replaceAll
            // removes each match, every whitespace run disappears: "a b\tc\n" becomes "abc". The
            // pattern is compiled again on each call.
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(msg);
            dest = m.replaceAll("");
        }
        return dest;
    }

    /**
     * 滚动到首页
     */
    public static void scrollToTop(SwipeRecyclerview recyclerView) {
        // A null view is ignored; the inner list jumps to position 0 only when
        // canScrollVertically(-1) is false, that is, when the view reports it cannot scroll
        // further up.
        if (recyclerView != null && !recyclerView.canScrollVertically(-1)) {
            recyclerView.getRecyclerView().scrollToPosition(0);
        }
    }

    public static boolean isPositive(Integer number) {
        // Null, zero and negative values all give false, and the null check comes first, so
        // auto-unboxing never meets a null.
        return number != null && number > 0;
    }

    public static boolean hasText(String data) {
        // Whitespace-only text counts as empty: " \n" gives false and " a " gives true.
        return !TextUtils.isEmpty(ViewUtils.removeWhitespace(data));
    }

    public static String textOrEmpty(String data) {
        // Returns the original, untrimmed text when it has content; null and whitespace-only input
        // both become "".
        return !hasText(data) ? "" : data;
    }

    /**
     * 获取简短的字符串 除去空格
     */
    public static String toCompactString(Set<Integer> data) {
        // Relies on the set's toString format "[1, 2, 3]" and turns it into "1,2,3"; an empty set
        // gives "". Element order follows the set's iteration order, and a null set throws.
        return data.toString().replace(" ", "").replace("[", "").replace("]", "");
    }

    public static boolean hasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        // Looks up the framework's config_showNavigationBar boolean by name; getIdentifier returns
        // 0 when it is absent, which leaves the default false.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            // SystemProperties is a hidden platform class, so it is reached by reflection. Its
            // qemu.hw.mainkeys value overrides the resource value: "1" forces false, "0" forces
            // true, and anything else keeps the resource value.
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        // Any reflection failure is swallowed, so the result then rests on the resource value
        // alone.
        return hasNavigationBar;

    }

    /**
     * 添加公用的参数
     */
    public static HashMap<String, Object> addCommonParams(HashMap<String, Object> map) {
        // A null map is replaced by a new one; otherwise the caller's map is changed in place and
        // the same instance is returned.
        if (map == null) {
            map = new HashMap<>();
        }
        // A userId the caller supplied is kept. Otherwise it is taken from the stored login data's
        // user when that exists, else from the separately stored user id.
        if (!map.containsKey("userId")) {
            if (UserPrefs.getLoginData() != null) {
                map.put("userId", UserPrefs.getLoginData().getUser().getUserId());
            } else {
                map.put("userId", UserPrefs.getUserId());
            }
        }
        // Each key from here on is written on every call and overwrites any value the caller put
        // under the same name. The values are fixed constants, the stored token, the isFormal
        // flag, and a device string made of the model and OS release joined by seven dashes.
        map.put("versionId", 113);
        map.put("platformType", "1");
        map.put("token", UserPrefs.getToken());
        map.put("channel", "baidu_30");
        map.put("package", "com.dongfanghn.com");
        map.put("isFormal", UserPrefs.isFormal());
        map.put("platformInfo", Build.MODEL + "-------" + Build.VERSION.RELEASE);

        return map;
    }

    /**
     * 获取当前设备的MAC地址
     */
    public static String getMacAddress() {
        // Scans the network interfaces but uses only one named wlan0, compared case-insensitively;
        // the first such interface decides the result.
        StringBuilder builder = new StringBuilder();
        try {
            List<NetworkInterface> networkInterfaces = Collections.list(NetworkInterface
                    .getNetworkInterfaces());
            for (NetworkInterface nif : networkInterfaces) {
                //根据接口名称检查是否为WLAN地址
                if (!nif.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] macBytes = nif.getHardwareAddress();
                // If that interface has no readable hardware address, the search ends with ""
                // instead of trying later interfaces.
                if (macBytes == null) {
                    return "";
                }
                for (byte b : macBytes) {
                    // Each byte becomes two uppercase hex digits plus a colon, and the trailing
                    // colon is removed below, so bytes 0x0A and 0xFF give "0A:FF". %X formats a
                    // Byte argument as unsigned, so negative bytes still print as two digits.
                    builder.append(String.format("%02X:", b));
                }
                if (builder.length() > 0) {
                    builder.deleteCharAt(builder.length() - 1);
                }
                String momac = builder.toString();
                return momac;
            }
        } catch (Exception e) {
            // Any exception, including one from a null interface enumeration, returns "" instead
            // of propagating.
            return "";
        }
        // Reached when no interface is named wlan0.
        return "";
    }

    /**
     * 判断是不是全数字（可带正负号）
     */
    public static boolean isInteger(String str) {
        // Matches an optional leading + or - followed by zero or more digits, anchored to the
        // whole string: "-12" and "+7" match, while "1.5" and "1e3" do not. A null argument
        // throws.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }

    public static void hideKeyboard(Activity activity) {
        // A null activity is ignored.
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity
                .INPUT_METHOD_SERVICE);
        // Uses the decor view's token, so the keyboard is hidden without knowing which field has
        // focus.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public static boolean isViewVisible(Context context, View view) {
        int width = getScreenWidth(context);
        int height = getScreenHeight(context);
        Rect viewRect = new Rect(0, 0, width, height);
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // The returned value comes from getLocalVisibleRect, which fills viewRect with the visible
        // part in the view's own coordinates and returns true if any part of the view is visible.
        return view.getLocalVisibleRect(viewRect);
    }

    public static void setCodeErrorMessage(Context context, TextView tv) {
        // The text comes from a raw stored string under "code_error_msg", and one of three cases
        // follows.
        String value = UserPrefs2.getRawString("code_error_msg");
        // With nothing stored, the view shows a red "* " followed by the default code_error_msg
        // resource.
        if (TextUtils.isEmpty(value)) {
            SpanUtils.builder().appendColor("* ", context.getResources().getColor(R.color.red))
                    .append(context.getString(R.string.code_error_msg)).into(tv);
        } else if (value.substring(0, 1).equals("*")) {
            // A stored value that starts with "*" keeps its marker, but the marker is redrawn in
            // red: "*Code expired" becomes a red "* " followed by "Code expired". The emptiness
            // check above keeps substring(0, 1) in range.
            SpanUtils.builder().appendColor("* ", context.getResources().getColor(R.color.red))
                    .append(value.substring(1)).into(tv);
        } else {
            // Any other stored text is shown as it is, with no marker.
            tv.setText(value);
        }
    }

    /**
     * Same three-case rendering as the overload above, but it uses the caller's value instead of
     * the stored one.
     */
    public static void setCodeErrorMessage(Context context, TextView tv, String value) {
        if (TextUtils.isEmpty(value)) {
            SpanUtils.builder().appendColor("* ", context.getResources().getColor(R.color.red))
                    .append(context.getString(R.string.code_error_msg)).into(tv);
        } else if (value.substring(0, 1).equals("*")) {
            SpanUtils.builder().appendColor("* ", context.getResources().getColor(R.color.red))
                    .append(value.substring(1)).into(tv);
        } else {
            tv.setText(value);
        }
    }

    public static void setBadgeCount(int count, TextView countTV) {
        // A null view is ignored.
        if (countTV == null) {
            return;
        }
        if (count > 0) {
            // Counts above 99 are capped: 5 shows "5" and 100 shows "99+". Zero and negative
            // counts hide the badge with GONE.
            countTV.setText(count > 99 ? "99+" : (count + ""));
            countTV.setVisibility(View.VISIBLE);
        } else {
            countTV.setVisibility(View.GONE);
        }

    }

    private static void requestPhoneStatePermission(Context context) {
        // Both outcomes of the READ_PHONE_STATE request still open the one-key login page. The
        // denied path differs only in that it first records the PermissionUtils.isAlwaysDenied
        // answer in ConfigStore, and tryQuickLogin checks that flag first on its next run.
        AndPermission.with(context)
                .permission(Manifest.permission.READ_PHONE_STATE)
                .onGranted(new Action() {
                    @Override
                    @TargetApi(Build.VERSION_CODES.M)
                    public void onAction(List<String> permissions) {
                        // The custom one-key page is shown before the SDK is asked to open its
                        // authorization screen.
                        OneKeyLoginPage oneKeyLoginPage = new OneKeyLoginPage();
                        oneKeyLoginPage.showOneKeyLogin(context);
                        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
                            @Override
                            public void getOpenLoginAuthStatus(int code, String result) {
                                LogUtils.log("getOpenLoginAuthStatus", "getAuthCode=" + code + "result=" + result);
                                // Any status other than 1000 from opening the authorization screen
                                // falls back to phone-number login and closes the SDK's
                                // authorization activity.
                                if (code != 1000) {
                                    ActivityNavigator.toPhoneLogin(context);
                                    OneKeyLoginManager.getInstance().finishAuthActivity();
                                }
                            }
                        }, new OneKeyLoginListener() {
                            @Override
                            public void getOneKeyLoginStatus(int code, String result) {
                                // 成功时 result 为登录令牌，不写入日志
                                LogUtils.log("getOneKeyLoginStatus", "getAuthCode=" + code + "result=" + (code == 1000 ? "" : result));
                                // Login outcome: 1000 passes the result string to
                                // OneKeyLoginPresenter.login, 1011 only closes the authorization
                                // activity without redirecting, and every other code shows a toast
                                // and opens phone-number login.
                                if (code == 1000) {
                                    new OneKeyLoginPresenter(context).login(result);
                                } else if (code == 1011) {
                                    OneKeyLoginManager.getInstance().finishAuthActivity();
                                } else {
                                    ToastUtils.show("一键验证失败，请使用手机号码进行登录/注册");
                                    ActivityNavigator.toPhoneLogin(context);
                                }
                            }
                        });
                    }
                })
                .onDenied(new Action() {

                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        // The isAlwaysDenied answer is stored as the flag tryQuickLogin reads;
                        // when it is true, later calls skip the one-key attempt.
                        ConfigStore.setReadPhoneState(PermissionUtils.isAlwaysDenied(context, new String[]{Manifest.permission
                                .READ_PHONE_STATE}));
                        LogUtils.log("权限问题2", "是否永久禁止读取手机信息：" + PermissionUtils.isAlwaysDenied(context, new String[]{Manifest.permission
                                .READ_PHONE_STATE}) + "\t是否同意读取：" + PermissionCheckUtil
                                .checkPermissions(context, PermissionUtils.PermissionGroup
                                        .PHONE_STATE));
                        OneKeyLoginPage oneKeyLoginPage = new OneKeyLoginPage();
                        oneKeyLoginPage.showOneKeyLogin(context);
                        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
                            @Override
                            public void getOpenLoginAuthStatus(int code, String result) {
                                // Handled the same way as in the granted path; only the log call
                                // comes after the branch here.
                                if (code != 1000) {
                                    ActivityNavigator.toPhoneLogin(context);
                                    OneKeyLoginManager.getInstance().finishAuthActivity();
                                }
                                LogUtils.log("getOpenLoginAuthStatus", "getAuthCode=" + code + "result=" + result);
                            }
                        }, new OneKeyLoginListener() {
                            @Override
                            public void getOneKeyLoginStatus(int code, String result) {
                                // Uses the same code mapping as the granted path.
                                if (code == 1000) {
                                    new OneKeyLoginPresenter(context).login(result);
                                } else if (code == 1011) {
                                    OneKeyLoginManager.getInstance().finishAuthActivity();
                                } else {
                                    ToastUtils.show("一键验证失败，请使用手机号码进行登录/注册");
                                    ActivityNavigator.toPhoneLogin(context);
                                }
                                // 成功时 result 为登录令牌，不写入日志
                                LogUtils.log("getOneKeyLoginStatus", "getAuthCode=" + code + "result=" + (code == 1000 ? "" : result));
                            }
                        });
                    }
                }).start();
    }

    /**
     * 尝试一键登录
     */
    public static void tryQuickLogin(Context context) {
        // Logs the permission state and the stored flag before any decision; this call changes
        // nothing.
        LogUtils.log("权限问题1",
                "是否永久禁止读取手机信息：" + (PermissionUtils.isAlwaysDenied(context, new String[]{Manifest.permission.READ_PHONE_STATE}))
                        + "\t是否同意读取：" + (PermissionCheckUtil.checkPermissions(context,
                        PermissionUtils
                                .PermissionGroup.PHONE_STATE))+"\t自己保存的状态："+ConfigStore.isReadPhoneState());
        // If the permission is granted now but the stored flag still says it was permanently
        // denied, the flag is cleared, so a user who granted it later in settings gets the one-key
        // flow again.
        if (PermissionCheckUtil.checkPermissions(context,
                PermissionUtils
                        .PermissionGroup.PHONE_STATE) && ConfigStore.isReadPhoneState()) {
            ConfigStore.setReadPhoneState(false);
        }
        // While the flag is set, no network call is made and the user goes straight to phone
        // login.
        if (ConfigStore.isReadPhoneState()) {
            ActivityNavigator.toPhoneLogin(context);
        } else {
            // Otherwise a server request fetches the quick-login switch, and the decision waits
            // for onComplete.
            ApiClient.getInstance().execute(new CurrentFriendsRequest(), new
                    HttpCallback<QuickLoginResponse>() {

                        @Override
                        public void onNext(QuickLoginResponse response) {
                            // Persists the server's switch value so that onComplete, and later
                            // runs, read it back from ConfigStore.
                            ConfigStore.setInt("quicklogin_switch", response.getData().getQuickLoginSwitch());
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // The switch is read back with a default of 1; any value other than 1
                            // sends the user to phone login.
                            if (ConfigStore.getInt2("quicklogin_switch", 1) == 1) {
                                // Without the permission the user is asked for it; with it, the
                                // one-key page opens right away in the else branch.
                                if (!PermissionCheckUtil.checkPermissions(context,
                                        PermissionUtils.PermissionGroup.PHONE_STATE)) {
                                    // In these AppConfig modes an explanation dialog comes first:
                                    // its confirm button starts the permission request and its
                                    // other button goes to phone login. In all other modes the
                                    // permission request starts at once.
                                    if (AppConfig.isModeOne() || AppConfig.isModeTwo() ||
                                            AppConfig.isCheckSaveOff()) {
                                        DialogUtils2.showTipDialog(context, R.string.device_info_tip, R
                                                        .string.device_info_explain,
                                                new View.OnClickListener() {

                                                    @Override
                                                    public void onClick(View v) {
                                                        requestPhoneStatePermission(context);
                                                    }
                                                },
                                                new View.OnClickListener() {

                                                    @Override
                                                    public void onClick(View v) {
                                                        ActivityNavigator.toPhoneLogin(context);
                                                    }
                                                });
                                    } else {
                                        requestPhoneStatePermission(context);
                                    }
                                } else {
                                    // The permission is already held, so no request is needed; the
                                    // status handling matches the callbacks in
                                    // requestPhoneStatePermission.
                                    final OneKeyLoginPage oneKeyLoginPage = new OneKeyLoginPage();
                                    oneKeyLoginPage.showOneKeyLogin(context);
                                    OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
                                        @Override
                                        public void getOpenLoginAuthStatus(int code, String result) {
                                            LogUtils.log("getOpenLoginAuthStatus", "getAuthCode=" + code + "result=" + result);
                                            if (code != 1000) {
                                                ActivityNavigator.toPhoneLogin(context);
                                                OneKeyLoginManager.getInstance().finishAuthActivity();
                                            }
                                        }
                                    }, new OneKeyLoginListener() {
                                        @Override
                                        public void getOneKeyLoginStatus(int code, String result) {
                                            // 成功时 result 为登录令牌，不写入日志
                                            LogUtils.log("getOneKeyLoginStatus", "getAuthCode=" + code + "result=" + (code == 1000 ? "" : result));
                                            if (code == 1000) {
                                                new OneKeyLoginPresenter(context).login(result);
                                            } else if (code == 1011) {
                                                OneKeyLoginManager.getInstance().finishAuthActivity();
                                            } else {
                                                ToastUtils.show("一键验证失败，请使用手机号码进行登录/注册");
                                                ActivityNavigator.toPhoneLogin(context);
                                            }
                                        }
                                    });
                                }
                            } else {
                                ActivityNavigator.toPhoneLogin(context);
                            }
                        }

                    });
        }
    }

    /**
     * 判断对象是否不为空
     */
    public static boolean isNotNull(Object object) {
        return object != null;
    }


    // ---- 集合、文字 ----

    /**
     * 集合、Map、文字非空；其它对象不为 null
     */
    public static boolean isNotEmpty(Object data) {
        // Null fails every instanceof test and reaches data != null, so it counts as empty. Any
        // other non-null object, such as Integer 0 or an empty array, counts as non-empty, and a
        // string of only spaces is non-empty here, unlike with hasText.
        if (data instanceof Collection) return !((Collection<?>) data).isEmpty();
        if (data instanceof Map) return !((Map<?, ?>) data).isEmpty();
        if (data instanceof CharSequence) return ((CharSequence) data).length() > 0;
        return data != null;
    }

    public static boolean isEmpty(Object data) {
        // Exact negation, so null and empty collections, maps and text are all empty.
        return !isNotEmpty(data);
    }

    public static boolean hasItems(Object data) {
        // hasItems, isNMObjectDataNotNull and hasContent each return exactly what isNotEmpty
        // returns.
        return isNotEmpty(data);
    }

    public static boolean isNMObjectDataNotNull(Object data) {
        return isNotEmpty(data);
    }

    public static String join(Set<Integer> data) {
        // Gives the same output as toCompactString, for example "3,4" for a set holding 3 and 4.
        return toCompactString(data);
    }

    public static String trim(String text) {
        // Null gives "", so callers never receive null; String.trim strips leading and trailing
        // characters up to and including space, which covers tabs and newlines.
        return text == null ? "" : text.trim();
    }

    public static String trimString(String text) {
        return trim(text);
    }

    public static String nullToEmpty(String text) {
        // Unlike trim, keeps any surrounding whitespace.
        return text == null ? "" : text;
    }

    public static String toDisplayText(String text) {
        return nullToEmpty(text);
    }

    public static boolean hasContent(Object data) {
        return isNotEmpty(data);
    }

    public static String getNumber(String content) {
        // Both aliases keep the behaviour of extractDigits, including throwing on null.
        return extractDigits(content);
    }

    public static String extractNumber(String content) {
        return extractDigits(content);
    }

    public static boolean isNumeric(String str) {
        // Aliases isInteger, so a sign is accepted but decimals are not.
        return isInteger(str);
    }

    /**
     * 金额输入只取整数部分的数字
     */
    public static String formatAmount(String amount) {
        // trim turns null into "", so a null amount yields "" without throwing.
        String value = trim(amount);
        int dot = value.indexOf('.');
        // Only the part before the first dot is kept and then reduced to digits: " 12.50 " gives
        // "12", "1,234.5" gives "1234", and "-3" gives "3" because the sign is not a digit.
        return extractDigits(dot >= 0 ? value.substring(0, dot) : value);
    }

    public static String toHex(int n) {
        // This method and the three after it all return the two-digit low byte from toHexByte, so
        // 128 gives "80".
        return toHexByte(n);
    }

    public static String toAlphaHex(int n) {
        return toHexByte(n);
    }

    public static String alphaHex(int n) {
        return toHexByte(n);
    }

    public static String toHexAlpha(int n) {
        return toHexByte(n);
    }

    public static boolean isValid(Object object) {
        // isValid, isUserComplete, isValidUser and canEnable only test for null; none of them
        // inspects any field of the object.
        return isNotNull(object);
    }

    public static boolean isUserComplete(Object user) {
        return isNotNull(user);
    }

    public static boolean isValidUser(Object user) {
        return isNotNull(user);
    }

    public static boolean canEnable(View view) {
        return isNotNull(view);
    }

    public static HashMap<String, Object> buildParams(Map<String, ?> map) {
        // The input is copied into a new HashMap first, so addCommonParams does not modify the
        // caller's map; a null map throws from the HashMap copy constructor.
        return addCommonParams(new HashMap<String, Object>(map));
    }

    // ---- 尺寸 ----

    public static int dp(Context context, float dp) {
        // Every int-returning dp helper from here down to toPx returns the rounded value of dp2px
        // unchanged.
        return dp2px(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPxInt(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPxOffset(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPxRound(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPxRounded(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp2pxInt(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp2pxStroke(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp2pxRound(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToRadius(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int toPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static float dpFloat(Context context, float dp) {
        // Unlike dp2px there is no rounding: 1.5 dp at density 2.75 gives 4.125.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int sp(Context context, float sp) {
        // Forwards to sp2px, with the same round-to-nearest step.
        return sp2px(context, sp);
    }

    public static int getScreenWidthPx(Context context) {
        // Returns the pixel width through getScreenWidth, which also updates the shared metrics
        // field.
        return getScreenWidth(context);
    }

    public static int getScreenWidthDp(Context context, boolean dp) {
        // Passes the flag through unchanged: true gives dp and false gives pixels.
        return getScreenWidth(context, dp);
    }

    // ---- 视图 ----

    public static View inflate(Context context, int layoutId) {
        // With a null root the inflated layout has no parent, and its root layout_ attributes are
        // not applied until it is added to one.
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public static View inflateView(Context context, int layoutId, ViewGroup parent) {
        return inflate(context, layoutId, parent);
    }

    public static void hideSoftInput(Activity activity) {
        hideKeyboard(activity);
    }

    public static void hideSoftInput(EditText editText, Context context) {
        hideKeyboard(editText, context);
    }

    public static void setText(String text, TextView tv) {
        // Same rule as setTextIfNotEmpty: empty text does not clear the view.
        setTextIfNotEmpty(text, tv);
    }

    public static void showUnreadCount(int count, TextView countTV) {
        // Both badge aliases cap the count at "99+" and hide the badge at zero.
        setBadgeCount(count, countTV);
    }

    public static void setBadge(int count, TextView countTV) {
        setBadgeCount(count, countTV);
    }

    public static void showVipIcon(boolean isVip, View vipView) {
        // false hides the view with GONE, so it takes no layout space.
        setVisible(isVip, vipView);
    }

    /**
     * 显示图标，没有地址时隐藏
     */
    public static void loadIcon(String url, ImageView iv) {
        // A null or empty url hides the image and skips loading, so any earlier image stays in the
        // view but is not shown.
        iv.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(url)) {
            ImageLoaderHelper.displayImage2(iv, url);
        }
    }

    public static void setSolidBackground(View view, int color, float radius) {
        ShapeBackgrounds.setSolidBackground(view, color, radius);
    }

    public static void setStrokedBackground(View view, int color, float radius, int strokeColor, int strokeWidth) {
        ShapeBackgrounds.setStrokedBackground(view, color, radius, strokeColor, strokeWidth);
    }

    public static void showInfo(Context context, String title, String content) {
        // Shows a confirm dialog whose button text comes from ok_know, passing a null listener.
        DialogUtils2.showConfirmDialog(context, title, content, context.getString(R.string.ok_know), null);
    }

    public static void applyVipStyle(Context context, TextView matcherService, TextView vipService, TextView topService,
                                     TextView visitService, TextView userStatusService, TextView ysService) {
        // applyVipStyle gives plain descriptions and text-only clicks; applyNormalStyle below
        // gives coloured descriptions and also makes each parent clickable.
        setServiceLinks(context, matcherService, vipService, topService, visitService, userStatusService, ysService);
    }

    public static void applyNormalStyle(Context context, TextView matcherService, TextView vipService, TextView topService,
                                        TextView visitService, TextView userStatusService, TextView ysService) {
        setServiceLinksWithParent(context, matcherService, vipService, topService, visitService, userStatusService, ysService);
    }

    public static void initTipView(Context context, TextView tv) {
        // These four initializers all render the stored code_error_msg text through
        // setCodeErrorMessage.
        setCodeErrorMessage(context, tv);
    }

    public static void initErrorText(Context context, TextView tv) {
        setCodeErrorMessage(context, tv);
    }

    public static void applyTextStyle(Context context, TextView tv) {
        setCodeErrorMessage(context, tv);
    }

    public static void applyErrorStyle(Context context, TextView tv) {
        setCodeErrorMessage(context, tv);
    }

    // ---- 设备、网络、登录 ----

    public static boolean isNetworkAvailable(Context context) {
        // Both methods return the result of isNetworkConnected unchanged.
        return isNetworkConnected(context);
    }

    public static boolean isAvailable(Context context) {
        return isNetworkConnected(context);
    }

    public static String getDeviceId() {
        // Reads ANDROID_ID through the application's content resolver, so it needs no caller
        // context but does need MyApplication.getInstance() to return the application.
        return Settings.Secure.getString(MyApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 当前用户所在城市
     */
    public static String getLocation() {
        UserInfo2 resume = UserPrefs.getResume();
        // A null resume and a null city both give "".
        return resume == null ? "" : nullToEmpty(resume.getCity());
    }

    /**
     * 游客去登录/注册：先尝试一键登录
     */
    public static void toLogin(Context context) {
        // toLogin, startOneKeyLogin and goRegister all run the same tryQuickLogin flow; none of
        // them opens a register screen directly.
        tryQuickLogin(context);
    }

    public static void startOneKeyLogin(Context context) {
        tryQuickLogin(context);
    }

    public static void goRegister(Context context) {
        tryQuickLogin(context);
    }
}
