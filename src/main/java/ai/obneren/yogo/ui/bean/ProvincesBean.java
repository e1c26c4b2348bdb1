/*
 * Province list in which each entry holds one province name and the names of its cities.
 */
package ai.obneren.yogo.ui.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class ProvincesBean {
    public List<CityBean> provinces;

    public List<CityBean> getProvinces() {
        return provinces;
    }

    public void setProvinces(List<CityBean> provinces) {
        this.provinces = provinces;
    }

    /**
     * CityBean is an inner, non-static class, so each instance belongs to an enclosing
     * ProvincesBean, and code that builds one directly needs an outer instance.
     */
    @Keep
    public class CityBean {
        public String province;
        public List<String> cities;

        public List<String> getCities() {
            return cities;
        }

        public String getProvince() {
            return province;
        }

        public void setCities(List<String> cities) {
            this.cities = cities;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }
}
