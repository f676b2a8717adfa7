/*
 * Holds a name and a credit code; a store matching either one exactly is returned.
 */
package com.yx.tcbj.center.customer.api.dto.request;

import lombok.Data;

@Data
public class CompanyCheckReqDto {
    private String name;
    private String socialCreditNum;
}
