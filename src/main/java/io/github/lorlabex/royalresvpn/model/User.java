/*
 * Room entity for an account row in table User. UserDao stores it with insertUser, lists it with
 * allUser, and removes it with deleteUser, which matches on uid, or with DeleteAllUser. Room reads
 * and writes the private fields through the getter and setter pairs.
 */
package io.github.lorlabex.royalresvpn.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class User {
    /**
     * 0 on a new object, so Room gives each insert a fresh key and REPLACE never overwrites an
     * existing row by uid.
     */
    @PrimaryKey(autoGenerate = true)
    private int uid;
    private String login_link;
    /**
     * msg_status, is_expired and day are INTEGER NOT NULL and default to 0.
     */
    private int msg_status;
    private int is_expired;
    /**
     * Stored in the column firstuse as 0 or 1. Queries must use that column name, not firstUser.
     */
    @ColumnInfo(name = "firstuse")
    private boolean firstUser;
    private String username;
    /**
     * Kept as a plain TEXT column.
     */
    private String password;
    private String expdate;
    private String flogin_date;
    private int day;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getLogin_link() {
        return login_link;
    }

    public void setLogin_link(String login_link) {
        this.login_link = login_link;
    }

    public int getMsg_status() {
        return msg_status;
    }

    public void setMsg_status(int msg_status) {
        this.msg_status = msg_status;
    }

    public int getIs_expired() {
        return is_expired;
    }

    public void setIs_expired(int is_expired) {
        this.is_expired = is_expired;
    }

    public boolean isFirstUser() {
        return firstUser;
    }

    public void setFirstUser(boolean firstUser) {
        this.firstUser = firstUser;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getExpdate() {
        return expdate;
    }

    public void setExpdate(String expdate) {
        this.expdate = expdate;
    }

    public String getFlogin_date() {
        return flogin_date;
    }

    public void setFlogin_date(String flogin_date) {
        this.flogin_date = flogin_date;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
