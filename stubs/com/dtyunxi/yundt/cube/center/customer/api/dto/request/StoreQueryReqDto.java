package com.dtyunxi.yundt.cube.center.customer.api.dto.request;

import lombok.Data;

/** Stand-in for the platform's class. */
@Data
public class StoreQueryReqDto {
    private String name;
    private String socialCreditNum;
    private Integer pageNum = 1;
    private Integer pageSize = 10;
}
