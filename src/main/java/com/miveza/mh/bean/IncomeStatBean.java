/*
 * Wraps one IncomeStatData together with a domain string. Both fields are public as well as having
 * setters and getters, so other code can read or write them directly.
 */
package com.miveza.mh.bean;

import java.io.Serializable;

public class IncomeStatBean implements Serializable{

    public IncomeStatData data;
    public String domain;

    public void setData(IncomeStatData data) {
        this.data = data;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public IncomeStatData getData() {
        return data;
    }

    public String getDomain() {
        return domain;
    }

}
