package ai.obneren.yogo.greendao.bean;

/**
 * A Bluetooth button the user bound on this phone, and whether to reconnect to it by itself.
 */
public class LocalBindDevice {
    public Long id;
    public boolean autoConnect;
    public String address;
    public String name;

    public LocalBindDevice() {
    }

    public LocalBindDevice(Long id, boolean autoConnect, String address, String name) {
        this.id = id;
        this.autoConnect = autoConnect;
        this.address = address;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean getAutoConnect() {
        return autoConnect;
    }

    public void setAutoConnect(boolean autoConnect) {
        this.autoConnect = autoConnect;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
