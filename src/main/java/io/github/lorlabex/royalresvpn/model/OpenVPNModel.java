/*
 * Room entity pairing a country value with a data string. UserDao.insertAll writes it and
 * UserDao.all reads it back.
 */
package io.github.lorlabex.royalresvpn.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class OpenVPNModel {
    /**
     * The field countery is stored in the country column.
     */
    @ColumnInfo(name = "country")
    private String countery;
    private String data;
    @PrimaryKey(autoGenerate = true)
    private int uid;

    public String getCountery() {
        return countery;
    }

    public void setCountery(String countery) {
        this.countery = countery;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
