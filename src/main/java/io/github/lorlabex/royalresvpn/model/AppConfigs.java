/*
 * Room entity for one configuration row, stored in table AppConfigs. UserDao writes it with
 * insetConfig, reads one row with appConfig and clears the table with deleteAppConfig. Room
 * reaches the private fields through the getter and setter pairs, and the column names follow
 * AppDatabase_Impl's CREATE statement.
 */
package io.github.lorlabex.royalresvpn.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class AppConfigs {
    /**
     * When uid is 0 on insert, Room assigns a new value. A new object therefore adds a row, even
     * though the insert uses REPLACE.
     */
    @PrimaryKey(autoGenerate = true)
    private int uid;
    /**
     * Stored as INTEGER NOT NULL, with 1 for true and 0 for false.
     */
    private boolean status;
    private String title;
    /**
     * Named key, which is also an SQL keyword. The CREATE statement wraps the column in backticks.
     */
    private String key;
    private String perTitle;
    private String countery_icon;
    private String ipName;
    private String perIpName;
    private String connection_type;
    private String type;
    /**
     * The column is Config_type with a capital C, and raw queries must use that name. The field is
     * lower-case.
     */
    @ColumnInfo(name = "Config_type")
    private String config_type;
    /**
     * NOT NULL in the table; a new object stores 0 unless it is set.
     */
    private int platform;
    private String udp_openvpn;
    private String tcp_openvpn;
    private String presharekey;
    private String address;
    /**
     * The field is spelled countery but the column is country. Only queries that use the column
     * name see it.
     */
    @ColumnInfo(name = "country")
    private String countery;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPerTitle() {
        return perTitle;
    }

    public void setPerTitle(String perTitle) {
        this.perTitle = perTitle;
    }

    public String getCountery_icon() {
        return countery_icon;
    }

    public void setCountery_icon(String countery_icon) {
        this.countery_icon = countery_icon;
    }

    public String getIpName() {
        return ipName;
    }

    public void setIpName(String ipName) {
        this.ipName = ipName;
    }

    public String getPerIpName() {
        return perIpName;
    }

    public void setPerIpName(String perIpName) {
        this.perIpName = perIpName;
    }

    public String getConnection_type() {
        return connection_type;
    }

    public void setConnection_type(String connection_type) {
        this.connection_type = connection_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getConfig_type() {
        return config_type;
    }

    public void setConfig_type(String config_type) {
        this.config_type = config_type;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getUdp_openvpn() {
        return udp_openvpn;
    }

    public void setUdp_openvpn(String udp_openvpn) {
        this.udp_openvpn = udp_openvpn;
    }

    public String getTcp_openvpn() {
        return tcp_openvpn;
    }

    public void setTcp_openvpn(String tcp_openvpn) {
        this.tcp_openvpn = tcp_openvpn;
    }

    public String getPresharekey() {
        return presharekey;
    }

    public void setPresharekey(String presharekey) {
        this.presharekey = presharekey;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCountery() {
        return countery;
    }

    public void setCountery(String countery) {
        this.countery = countery;
    }
}
