package com.dtyunxi.tcbj.api.dto.response;

import lombok.Data;

/** Stand-in for the platform's class. */
@Data
public class StoreSearchRespDto {
    private String code;
    private String name;
    private String sellerCode;
    private String sourceType;
}
