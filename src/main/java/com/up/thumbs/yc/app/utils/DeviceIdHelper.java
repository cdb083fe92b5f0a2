/*
 * Provides a device identifier that stays the same across calls by caching it in the default MMKV
 * store under "UniqueDeviceId". The first call uses the system ANDROID_ID. If that ID is unusable,
 * it falls back to a random UUID, and whichever value is chosen is then persisted.
 */
package com.up.thumbs.yc.app.utils;

import android.annotation.SuppressLint;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.UUID;

public class DeviceIdHelper {
    /**
     * 读取设备系统的AndroidID
     */
    @SuppressLint("HardwareIds")
    private static String readAndroidId() {
        // Returns "" rather than null for a thrown exception, a null ID, or the one fixed
        // ANDROID_ID value that is rejected below.
        String androidId = "";

        try {
            androidId = Settings.Secure.getString(Utils.getApp().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            if ("9774d56d682e549c".equals(androidId)) {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        return androidId == null ? "" : androidId;
    }

    public static String getUniqueDeviceId() {
        String uniqueDeviceId = MMKV.defaultMMKV().decodeString("UniqueDeviceId", null);
        if (TextUtils.isEmpty(uniqueDeviceId)) {
            uniqueDeviceId = readAndroidId();
            if (TextUtils.isEmpty(uniqueDeviceId)) {
                // The fallback is "9" followed by the 32 hex digits of a UUID with its dashes
                // removed, 33 characters in total.
                uniqueDeviceId = "9" + UUID.randomUUID().toString().replace("-", "");
            }
            MMKV.defaultMMKV().encode("UniqueDeviceId", uniqueDeviceId);
        }
        return uniqueDeviceId;
    }
}
