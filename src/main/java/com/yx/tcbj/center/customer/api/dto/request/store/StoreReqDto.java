/*
 * Request shape for adding, updating and syncing stores, and the row type read from uploaded Excel
 * sheets.
 */
package com.yx.tcbj.center.customer.api.dto.request.store;

import lombok.Data;

@Data
public class StoreReqDto {
    private String code;
    private String name;
    private String socialCreditNum;
    private String parentSocialCreditNum;
    private String type;
    private String areaCode;
    private Integer status;
    private String sellerCode;
}
