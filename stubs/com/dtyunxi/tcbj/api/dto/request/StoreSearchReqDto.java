package com.dtyunxi.tcbj.api.dto.request;

import lombok.Data;

/** Stand-in for the platform's class. */
@Data
public class StoreSearchReqDto {
    private String sellerCode;
    private String name;
    private Integer pageNum = 1;
    private Integer pageSize = 10;
}
