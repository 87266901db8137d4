/*
 * Gives subclasses persistence in the default SharedPreferences. save2Preferences Java-serializes
 * the whole object, Base64-encodes the bytes and stores them under the runtime class's simple
 * name; ReadFromPreferences reverses this, and clearPreferences overwrites the entry with an empty
 * string. All three obtain their Context from TESeal's config, so that config must exist before
 * any call. Because the key is only the simple class name, two subclasses with equal simple names
 * in different packages share one entry.
 */
package cn.talreno.esign.tsignlivenesssdk.bean;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;

import cn.talreno.esign.tsignlivenesssdk.TESeal;
import cn.talreno.network.util.androidCommonMaster.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;

/**
 * 存储基类，方便各种继承类存储和取出
 */

public class SavePreferencesBean implements Serializable {

    /**
     * Changing this value makes objects stored earlier fail to deserialize, which
     * ReadFromPreferences reports by returning null.
     */
    private static final long serialVersionUID = 3L;


    public void clearPreferences() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(TESeal.getInstance().getConfig().getContext());
        SharedPreferences.Editor editor = sp.edit();
        // Writes an empty string instead of removing the key, and ReadFromPreferences treats an
        // empty string as nothing stored.
        editor.putString(this.getClass().getSimpleName(), "");
        editor.commit();
    }

    public void save2Preferences() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(TESeal.getInstance().getConfig().getContext());

        ObjectOutputStream oos;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(this);
            String objStr = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT); //调用Base64，将Object转为String类型
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(this.getClass().getSimpleName(), objStr);
            // commit writes synchronously, and its boolean result is ignored.
            editor.commit();
            Log.i("ok", getClass().getSimpleName() + "存储信息成功:" + toString());
        } catch (IOException e) {
            Log.i("ok", getClass().getSimpleName() + "存储信息失败！" + e.getMessage());
        }
    }

    /**
     * Returns a newly deserialized object and leaves this one unchanged, so callers must use the
     * returned value cast to their subclass. It returns null when nothing is stored or when
     * deserialization fails.
     */
    public SavePreferencesBean ReadFromPreferences() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(TESeal.getInstance().getConfig().getContext());
        String objStr = sp.getString(this.getClass().getSimpleName(), "");
        if (!StringUtils.isEmpty(objStr)) {
            byte[] base64Bytes = Base64.decode(objStr, Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
            ObjectInputStream ois = null;
            try {
                ois = new ObjectInputStream(bais);
                try {
                    return (SavePreferencesBean) ois.readObject();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            } catch (StreamCorruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }
}
