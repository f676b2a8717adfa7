package com.dtyunxi.yundt.cube.center.customer.dao.eo;

import lombok.Data;

/** Stand-in for the platform's class. */
@Data
public class StoreEo {
    private String code;
    private String name;
    private String socialCreditNum;
    private String parentSocialCreditNum;
    private String type;
    private String areaCode;
    private Integer status;
    private String sellerCode;
}
