/*
 * Store data returned by queries; each is a fresh copy of a stored entity, filled by matching
 * property names.
 */
package com.yx.tcbj.center.customer.api.dto.response.store;

import lombok.Data;

@Data
public class StoreRespDto {
    private String code;
    private String name;
    private String socialCreditNum;
    private String parentSocialCreditNum;
    private String type;
    private String areaCode;
    private Integer status;
    private String sellerCode;
}
