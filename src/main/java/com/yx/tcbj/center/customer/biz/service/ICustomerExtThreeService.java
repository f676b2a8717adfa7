/*
 * Declares the customer service contract: creating, updating and suspending or restoring customers
 * from a shared request DTO, importing customers from an uploaded file, computing customer rates,
 * and paged or list lookups by keyword, condition, code, organization id or customer id. Paged
 * results come back as PageHelper PageInfo wrappers, and both queryByPage and queryById are
 * overloaded, so callers choose a version by argument types.
 */
package com.yx.tcbj.center.customer.biz.service;

import com.dtyunxi.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.dtyunxi.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.dtyunxi.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto;
import com.dtyunxi.yundt.cube.center.customer.api.dto.response.OrgInfoRespDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.ComputeCustomerNameRateReqDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerBatchUpReqDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtReqTemporaryDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtThreeReqDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtV2DetailRespDto;
import com.yx.tcbj.center.customer.api.dto.response.ImportParseCustomerRespDto;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

/**
 * 商家用户信息表 服务类
 *
 */
public interface ICustomerExtThreeService {

    /**
     * Takes the same CustomerReqExtDto type as add, addCustomerExtThree and updateCustomerByDto,
     * so one DTO carries both create and update input.
     */
    void update(CustomerReqExtDto updateDto);

    /**
     * 计算用户的分类
     */
    void compuateRate(String userId, String orgId);

    PageInfo<CustomerExtRespDto> queryByPageExport(CustomerSearchExtReqTemporaryDto customerSearchExtReqTemporary);

    /**客户暂停、恢复功能*/
    void updateCustomerStatus(Long id, Long status);

    /**
     * Returns a CustomerAddResultDto, whereas addCustomerExtThree takes the same DTO and returns
     * only a Long.
     */
    CustomerAddResultDto add(CustomerReqExtDto customerReqExt);


    /**
     * Receives the uploaded multipart file with a free-form operation string and a customer id
     * string, and returns the parse outcome as ImportParseCustomerRespDto.
     */
    ImportParseCustomerRespDto parseExcelCustomer(MultipartFile file, String operation, String customerId);

    PageInfo<CustomerExtRespDto> queryByPage(String keyword, Integer pageNum, Integer pageSize);

    List<String> batchUpCusIfWholePurchase(CustomerBatchUpReqDto customerBatchUpReqDto);

    PageInfo<OrgInfoRespDto> queryOrgInfoPageByUserId(Long userId, String keyword, Integer pageNum, Integer pageSize);

    /**
     * Overload of the keyword-based queryByPage: the criteria come as a
     * CustomerSearchExtThreeReqDto and the pages hold CustomerRespDto rather than
     * CustomerExtRespDto.
     */
    PageInfo<CustomerRespDto> queryByPage(CustomerSearchExtThreeReqDto condition, Integer pageNum, Integer pageSize);

    List<CustomerExtRespDto> queryByCodeList(List<String> customerCodeList);

    List<CustomerExtRespDto> queryByOrgIdList(List<Long> orgReadIdList);

    /**新增客户*/
    Long addCustomerExtThree(CustomerReqExtDto customerReqExt);

    /**
     * Returns java.lang.Void, so the only value an implementation can hand back is null.
     */
    Void updateCustomerByDto(CustomerReqExtDto customerReqExt);

    Void computeCustomerNameRate(ComputeCustomerNameRateReqDto computeCustomerNameRateReqDto);

    /**
     * 查询有权限的机构信息
     */
    PageInfo<OrgInfoRespDto> queryOrgInfoPageByUserIdNew(Long userId, String keyword, Integer pageNum, Integer pageSize);

    /**
     * 根据code查询客户详情
     * */
    CustomerExtRespDto queryById(String code);
    /**
     * Overload selected by a Long customer id rather than a String code, and it returns the V2
     * detail DTO.
     */
    CustomerExtV2DetailRespDto queryById(Long customerId);

}
