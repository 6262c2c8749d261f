package com.belnenix.yiban.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belnenix.yiban.MyApplication;
import com.belnenix.yiban.im.StringHolder;
import com.belnenix.yiban.im.bean.FlushStrangerFlag;
import com.belnenix.yiban.modules.mood.bean.MoodPlaceholder;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers over one preferences file. Per-user entries are kept apart only by the user id
 * joined to the key, so one key name is shared by every account in the file.
 */
public class ConfigStore {

    /**
     * Every read and write in this class goes to the private "config2" file.
     */
    public static SharedPreferences getPrefs() {
        return MyApplication.getInstance().getSharedPreferences("config2", Context.MODE_PRIVATE);
    }

    public static String getString2(String key, String defValue){
        return getPrefs().getString(key, defValue);
    }

    public static void setString(String key, String value){
        saveString(key, value);
    }

    public static void setInt(String key, int value){
        saveInt(key, value);
    }

    public static void setBoolean(String key, boolean value){
        saveBoolean(key, value);
    }

    public static int getInt2(String key, int defValue){
        return getPrefs().getInt(key, defValue);
    }

    public static boolean getBoolean2(String key, boolean defValue){
        return getPrefs().getBoolean(key, defValue);
    }

    /**
     * apply() queues the disk write but updates memory at once, so a read straight after a save in
     * this process sees the new value.
     */
    private static void saveString(String key, String value){
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(key, value);
        editor.apply();
    }

    private static void saveBoolean(String key, boolean value){
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    private static void saveInt(String key, int value){
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static <T extends Serializable> void setSerializable(String key, T value) {
        try {
            saveObject(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any failure while reading, including a stored class that no longer deserializes, is
     * swallowed and yields null, as an absent key does. The cast is unchecked, so a wrong T fails
     * at the caller's assignment, not here.
     */
    public static <T extends Serializable> T getSerializable(String key) {
        try {
            return (T) loadObject(key);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存对象
     */
    public static void saveObject(String key, Object o) {
        // A null value is ignored rather than clearing the key, so the previously stored object
        // stays readable.
        if (o == null) {
            return;
        }
        try {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        objectOutputStream.writeObject(o);
        // Serialized bytes are Base64-encoded because preferences hold only strings. loadObject
        // must decode with the same flags.
        String objStr = new String(Base64.encode(byteArrayOutputStream.toByteArray(), Base64.DEFAULT));
        byteArrayOutputStream.close();
        objectOutputStream.close();
        saveString(key, objStr);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取对象
     */
    private static Object loadObject(String key) throws IOException, ClassNotFoundException {
        String objStr = getString2(key, "");
        // Absent and empty entries both read as null instead of reaching the decoder.
        if (TextUtils.isEmpty(objStr)) return null;
        byte[] mobileBytes = Base64.decode(objStr.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream arrayInputStream = new ByteArrayInputStream(mobileBytes);
        ObjectInputStream objectInputStream = new ObjectInputStream(arrayInputStream);
        Object object = objectInputStream.readObject();
        arrayInputStream.close();
        objectInputStream.close();
        return object;
    }

    /**
     * The flag is keyed by getUserId() but the counter by getUid(). Every true call bumps the
     * counter again, even if the flag was already true, and false resets it to 0. The event
     * carries the raw key and is posted after both writes, so listeners see the new values.
     */
    public static void setNewMessageFlag(String key, boolean value){
        saveBoolean(UserPrefs.getUserId() + key, value);
        if (value) {
            incrementCount(key);
        } else {
            resetCount(key);
        }
        EventBus.getDefault().post(new StringHolder(key));
    }

    public static void incrementCount(String key){
        // An absent count reads as 0, so the first increment stores 1.
        int unreadNewSalaryNum = getInt2(UserPrefs.getUid() + key, 0);
        saveInt(UserPrefs.getUid() + key, ++unreadNewSalaryNum);
    }

    public static int getCount(String key){
        return getInt2(UserPrefs.getUid() + key, 0);
    }

    public static void resetCount(String key){
        saveInt(UserPrefs.getUid() + key, 0);
    }

    public static void setMoodFlag(String key, boolean value){
        saveBoolean(UserPrefs.getUserId() + key, value);
        EventBus.getDefault().post(new MoodPlaceholder());
    }


    public static boolean isRead(String key){
        return getBoolean2(UserPrefs.getUserId() + key, false);
    }

    public static void setActionFlag(String key, boolean value){
        saveBoolean(UserPrefs.getUserId() + key, value);
        // Only these four keys keep a counter. Other keys store just the flag, and no event is
        // posted here.
        switch (key) {
            case "SLIP_RECEIVE":
            case "SLIP_SEND":
            case "AUTH_INVITE_RECEIVE":
            case "AUTH_INVITE_SEND":
                if (value) {
                    incrementCount(key);
                } else {
                    resetCount(key);
                }
                break;
        }
    }

    public static boolean isShown(String key){
        return getBoolean2(UserPrefs.getUserId() + key, false);
    }

    /**
     * Writes "check_save", a different key from the one setAgreedYsAndXy and isAgreedYsAndXy use.
     */
    public static void setAgreedYsAndXy2(boolean isAgreedYsAndXy) {
        saveBoolean("check_save", isAgreedYsAndXy);
    }

    /**
     * Returns null, not an empty list, when nothing is stored, since Gson yields null for an empty
     * string.
     */
    public static List<String> getGreetList(){
        String json = getString2(UserPrefs.getUid() + "greet_msg", "");
        Gson gson = new Gson();
        List<String> list = gson.fromJson(json, new TypeToken<List<String>>(){}.getType());
        return list;
    }

    public static void removeGreet(String mId, boolean isNeedFlush){
        if (ViewUtils.isNotEmpty(getGreetList())) {
            List<String> ids = getGreetList();
            for (String id : ids) {
                if (mId.equals(id)) {
                    // Removes one match and leaves the loop at once, so the iterator is not
                    // advanced after the list changed. The flush event is posted whether or not
                    // the id was found.
                    ids.remove(mId);
                    saveGreetList(ids);
                    break;
                }
            }
        }
        if (isNeedFlush) {
            EventBus.getDefault().post(new FlushStrangerFlag());
        }
    }

    public static void addGreet(String mId, boolean isNeedFlush){
        List<String> ids = new ArrayList<>();
        if (ViewUtils.isNotEmpty(getGreetList())) {
            ids = getGreetList();
        }
        // isExit stays true when the id is absent, including for an empty list.
        boolean isExit = true;
        for (String id : ids) {
            if (id.equals(mId)) {
                isExit = false;
                break;
            } else {
                isExit = true;
            }
        }
        if (isExit) {
            // New ids go to the front, so the list is newest first. An id already present keeps
            // its position.
            ids.add(0, mId);
        }
        // Saved even when unchanged, which also turns a missing list into a stored one.
        saveGreetList(ids);
        if (isNeedFlush) {
            EventBus.getDefault().post(new FlushStrangerFlag(true));
        }
    }

    public static void saveGreetList(List<String> list){
        Gson gson = new Gson();
        String json = gson.toJson(list);
        saveString(UserPrefs.getUid() + "greet_msg", json);
    }


    public static void clearNoYellow(int userId){
        saveBoolean(UserPrefs.getUserId() + userId + "no_yellow", false);
    }

    public static boolean isNoYellow(int userId){
        // Defaults to true. Only clearNoYellow makes it false, and nothing here sets it back.
        return getBoolean2(UserPrefs.getUserId() + userId + "no_yellow", true);
    }

    /**
     * 禁止vip赠送礼物
     */
    public static void setNoVipSendGift(int userId) {

        saveBoolean(UserPrefs.getUserId() + userId + "no_vip_send_gift", true);
    }

    /**
     * vip是否能赠送礼物
     */
    public static boolean isNoVipSendGift(int userId) {

        return getBoolean2(UserPrefs.getUserId() + userId + "no_vip_send_gift", false);
    }


    /**
     * 判断用户是否读取手机状态
     */
    public static void setReadPhoneState(boolean isRead){
        saveBoolean("read_phone_state", isRead);
    }

    public static boolean isReadPhoneState(){
        return getBoolean2("read_phone_state", false);
    }

    /**
     * 消除提示弹框
     */
    public static void dismissPermissionsDialog() {
        saveBoolean("show_permissions_dialog", false);
    }

    public static boolean shouldShowPermissionsDialog() {
        // True until dismissPermissionsDialog has run once.
        return getBoolean2("show_permissions_dialog", true);
    }

    /**
     * 定位信息
     */
    public static void setGeographicalPosition(boolean isPosition){
        saveBoolean("geographical_position", isPosition);
    }

    public static boolean isGeographicalPosition(){
        return getBoolean2("geographical_position", false);
    }


    /**
     * down单身指南
     */
    public static void setOffsingleNew1(boolean isFinished) {
        saveBoolean("is_offsingle_new_1", isFinished);
    }

    public static boolean isOffsingleNew1(){
        // Defaults to true until set.
        return getBoolean2("is_offsingle_new_1", true);
    }

    /**
     * 条约是否接受
     */
    public static void setAgreedYsAndXy(){
        saveBoolean("is_agree_ys_and_xy", true);
    }

    public static boolean isAgreedYsAndXy(){
        return getBoolean2("is_agree_ys_and_xy", false);
    }

    public static Object getObject(String key) {
        return getSerializable(key);
    }

    /**
     * 心情相关的标记（见 setMoodFlag）
     */
    public static boolean getBoolean(String key) {
        return isRead(key);
    }

    /**
     * 是否记录过该客服会话的标记（见 setNewMessageFlag）
     */
    public static boolean contains(String key) {
        // True once any value was stored under the key, whether true or false.
        return getPrefs().contains(UserPrefs.getUserId() + key);
    }

    /**
     * 打过招呼的会话，不在消息列表中显示（在打招呼列表中显示）
     */
    public static List<String> getRemovedIds() {
        return getGreetList();
    }

    public static void setCheckSave(boolean checkSave) {
        setAgreedYsAndXy2(checkSave);
    }

    /**
     * 脱单圈红点
     */
    public static void setOffSingleRed(boolean show) {
        saveBoolean("offsingle_red", show);
    }

    public static boolean isOffSingleRed() {
        return getBoolean2("offsingle_red", false);
    }

}
