/*
 * Declares read-only customer lookups keyed by third-party ids or keys, customer codes,
 * organization ids, user ids, merchant ids, a salesman name or a type. Most return lists of
 * CustomerRespDto. Single lookups return one DTO, one query is paged through PageInfo, and a few
 * return only ids or names.
 */
package com.yx.tcbj.center.customer.biz.service;

import com.dtyunxi.yundt.cube.center.customer.api.customer.dto.response.CustomerExtDetailRespDto;
import com.dtyunxi.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.dtyunxi.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CustomerExtReqDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerIdsRespDto;
import com.yx.tcbj.center.customer.biz.dto.response.CustomerExtRespDto;

import java.util.List;

public interface ICustomerQueryService {

    List<CustomerRespDto> queryByThirdPartyIds(List<String> uniqIds);

    List<CustomerRespDto> queryByThirdKeys(List<String> thirdKeys);

    /**
     * Returns the biz-package CustomerExtRespDto, a different class from the api-package
     * CustomerExtRespDto used by ICustomerExtThreeService.
     */
    List<CustomerExtRespDto> queryExtByThirdPartyIds(List<String> uniqIds);

    List<CustomerRespDto> queryCustomerByOrgId(List<Long> orgIds);

    CustomerRespDto queryByOrgInfoId(Long orgInfoId);

    List<CustomerNameSimpleRespDto> queryCustomerName();

    List<CustomerRespDto> queryCustomerByCodes(List<String> userCodes);

    /**
     * Narrows the code lookup to one organization, passed here as a String id, while
     * queryCustomerByOrgId takes Long ids.
     */
    List<CustomerRespDto> queryCustomerByCodesAndOrg(List<String> userCodes, String orgId);

    CustomerRespDto queryCustomerByCode(String userCode);

    List<CustomerRespDto> queryCustomerList(Integer type);

    List<CustomerRespDto> queryCustomerByUserId(Long userId);

    /**
     * This is the only paged method here, and its paging and filter input arrive together in
     * CustomerExtReqDto.
     */
    PageInfo<CustomerRespDto> queryCustomerInfoList(CustomerExtReqDto customerExtReqDto);

    CustomerExtDetailRespDto queryCustomerDetails(Long userId);

    /**
     * Takes no arguments, so the set of ids it returns is fixed by the implementation alone.
     */
    List<Long> queryCustomerIds();

    List<Long> queryCustomerIdsByThirdParentId(String thirdParentId);

    List<CustomerRespDto> queryCustomerListByCodes(List<String> customerCodes);

    List<CustomerRespDto> queryCustomerListByCodesAndOrg(List<String> customerCodes, String orgId);

    List<CustomerRespDto> queryCustomerListByIds(List<Long> customerIds);

    /**
     * Wraps the matching ids in a CustomerIdsRespDto instead of returning a bare list.
     */
    CustomerIdsRespDto queryCustomerIdsBySalesmanName(String salesmanName);

    List<CustomerRespDto> queryCustomerByMerchantId(List<Long> merchantIds);

    List<CustomerRespDto> queryCustomerInfoByOrg(CustomerExtReqDto customerExtReqDto);

    List<CustomerRespDto> queryCustomerByDto(CustomerExtReqDto customerExtReqDto);

    List<CustomerRespDto> queryUpstreamOrgIdsByUserId(Long userId);
}
