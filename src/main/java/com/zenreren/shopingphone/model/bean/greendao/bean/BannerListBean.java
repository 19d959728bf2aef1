package com.zenreren.shopingphone.model.bean.greendao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/** A home banner row (path of the picture, url of its link) kept in the greenDAO database. */
@Entity
public class BannerListBean {
    @Id
    private Long id;
    private String path;
    private String url;

    public BannerListBean(Long id, String path, String url) {
        this.id = id;
        this.path = path;
        this.url = url;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
