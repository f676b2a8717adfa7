package com.dtyunxi.yundt.cube.center.customer.api.dto.response;

import com.yx.tcbj.center.customer.api.dto.request.store.StoreReqDto;
import lombok.Data;

import java.util.List;

/** Stand-in for the platform's class. */
@Data
public class StoreSellerGovernExcelRespDto {
    private String opeId;
    private List<StoreReqDto> storeList;
}
