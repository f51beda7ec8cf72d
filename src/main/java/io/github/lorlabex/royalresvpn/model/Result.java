/*
 * Holds one server record. MainActivity copies these from the panel's list into the Result table.
 * CountriesAdapter shows nameEn and flag for each one. UserDao.server looks a record up by nameEn,
 * and deleteServer removes one by uid.
 */
package io.github.lorlabex.royalresvpn.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One server of the panel's list; Gson fills it from the panel's JSON and Room stores it. */
@Entity
public class Result {
    /**
     * Public, unlike the other fields. Gson leaves it 0 unless the JSON carries a uid, so each
     * insert gets a new key from Room, and deleteServer matches on this value.
     */
    @PrimaryKey(autoGenerate = true)
    public int uid;
    /**
     * A boxed Integer, so a missing JSON id stays null and is stored as NULL.
     */
    private Integer id;
    private String nameFa;
    /**
     * CountriesAdapter shows this value, and UserDao.server matches on it exactly.
     */
    private String nameEn;
    private String ip;
    private String country;
    private String protocol;
    private String openVpnUdpFile;
    private String openVpnTcpFile;
    private String ciscoAddress;
    /**
     * The column keeps the capital I, as in IkevAddress, while the field starts with a lower-case
     * i.
     */
    @ColumnInfo(name = "IkevAddress")
    private String ikevAddress;
    private String shadowSocksUrl;
    /**
     * Passed to Glide as the image source for each row's flag.
     */
    private String flag;
    private String createdAtFa;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNameFa() {
        return nameFa;
    }

    public void setNameFa(String nameFa) {
        this.nameFa = nameFa;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getOpenVpnUdpFile() {
        return openVpnUdpFile;
    }

    public void setOpenVpnUdpFile(String openVpnUdpFile) {
        this.openVpnUdpFile = openVpnUdpFile;
    }

    public String getOpenVpnTcpFile() {
        return openVpnTcpFile;
    }

    public void setOpenVpnTcpFile(String openVpnTcpFile) {
        this.openVpnTcpFile = openVpnTcpFile;
    }

    public String getCiscoAddress() {
        return ciscoAddress;
    }

    public void setCiscoAddress(String ciscoAddress) {
        this.ciscoAddress = ciscoAddress;
    }

    public String getIkevAddress() {
        return ikevAddress;
    }

    public void setIkevAddress(String ikevAddress) {
        this.ikevAddress = ikevAddress;
    }

    public String getShadowSocksUrl() {
        return shadowSocksUrl;
    }

    public void setShadowSocksUrl(String shadowSocksUrl) {
        this.shadowSocksUrl = shadowSocksUrl;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getCreatedAtFa() {
        return createdAtFa;
    }

    public void setCreatedAtFa(String createdAtFa) {
        this.createdAtFa = createdAtFa;
    }
}
