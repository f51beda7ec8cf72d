/*
 * Room entity holding one kill-switch flag; UserDao writes it with insertSetting and reads it with
 * allSettings.
 */
package io.github.lorlabex.royalresvpn.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class VPNSetting {
    @PrimaryKey(autoGenerate = true)
    private int uid;
    /**
     * Stored as INTEGER NOT NULL, so false is kept as 0.
     */
    private boolean kill_swith;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public boolean isKill_swith() {
        return kill_swith;
    }

    public void setKill_swith(boolean kill_swith) {
        this.kill_swith = kill_swith;
    }
}
