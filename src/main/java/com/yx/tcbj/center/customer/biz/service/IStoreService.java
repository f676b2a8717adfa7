/*
 * Declares the retailer store service: lookups by name, credit code, parent credit code, area or
 * code list, with plain and paged variants. It also covers single and batch creation and update,
 * spreadsheet import, sync, area-code filling and bulk deletion. Paged calls return PageHelper
 * PageInfo, taking either separate page arguments or one request DTO. Write operations return
 * nothing, so callers only learn of failure through exceptions.
 */
package com.yx.tcbj.center.customer.biz.service;

import com.dtyunxi.rest.RestResponse;
import com.dtyunxi.tcbj.api.dto.request.StoreSearchReqDto;
import com.dtyunxi.tcbj.api.dto.response.StoreSearchRespDto;
import com.dtyunxi.yundt.cube.center.customer.api.dto.request.StoreQueryReqDto;
import com.dtyunxi.yundt.cube.center.customer.api.dto.response.StoreSellerGovernExcelRespDto;
import com.dtyunxi.yundt.cube.center.customer.dao.eo.StoreEo;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CompanyCheckReqDto;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreReqDto;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

/**
 * 零售商业务
 *
 */
public interface IStoreService {

    /**
     * 根据零售商名称查询零售商列表
     *
     * @param name
     * @return
     */
    List<StoreRespDto> queryByStoreName(String name);

    /**
     * 根据零售商名称分页查询零售商列表
     *
     * @param name
     * @param pageNumber
     * @param pageSize
     * @return
     */
    PageInfo<StoreRespDto> queryPageByStoreName(String name, Integer pageNumber, Integer pageSize);

    /**
     * 查询零售商 返回查询状态
     *
     * @param reqDto
     * @return List<StoreRespDto>
     */
    List<StoreRespDto> queryStoreCheck(CompanyCheckReqDto reqDto);

    /**
     * 批量导入零售商信息
     *
     * @param dtoList
     */
    void addStoreBatch(List<StoreReqDto> dtoList);
    /**
     * Single-record counterpart of addStoreBatch, taking one StoreReqDto instead of a list.
     */
    void addStore(StoreReqDto dto);
    /**
     * 根据统一信用代码查询零售商列表
     *
     * @param socialCreditCodeList
     * @return List<StoreRespDto>
     */
    List<StoreRespDto> querySocialCreditNums(List<String> socialCreditCodeList);

    /**
     * 批量修改零售商信息
     *
     * @param dtoList
     */
    void updateStoreBatch(List<StoreReqDto> dtoList);
    /**
     * Single-record counterpart of updateStoreBatch.
     */
    void updateStore(StoreReqDto dto);

    /**
     * 查询零售商信息
     * @param storeSearchReqDto
     * @return
     */
    PageInfo<StoreSearchRespDto> queryStoreListSearch(StoreSearchReqDto storeSearchReqDto);

    /**
     * 查询零售商类型
     * @return
     */
    List<String> queryStoreType();

    /**
     * Paging and filter criteria both arrive inside StoreQueryReqDto, unlike queryPageByStoreName,
     * which takes page number and size as separate arguments.
     */
    PageInfo<StoreRespDto> queryPage(StoreQueryReqDto reqDto);

    /**
     * The only method here that returns a RestResponse wrapper; it takes the uploaded file and an
     * operator id string and returns the governance Excel result DTO.
     */
    RestResponse<StoreSellerGovernExcelRespDto> excel(MultipartFile file, String opeId);

    /**
     * 删除全部零售商
     * @param cleanFlag
     */
    void deleteAllStore(Boolean cleanFlag);

    /**
     * Takes a list of store codes to fill; fillStoreAreaCodeForNot takes no arguments, so its
     * selection of stores is fixed by the implementation.
     */
    void fillStoreAreaCode(List<String> storeCodes);

    void fillStoreAreaCodeForNot();

    /**
     * 同步零售商信息
     * @param dtoList
     */
    void syncStore(List<StoreReqDto> dtoList);

    /**
     * Maps a list of area codes to a list of strings rather than store DTOs.
     */
    List<String> queryByArea(List<String> areaCodes);

    /**
     * Takes store code strings despite the method name mentioning ids.
     */
    List<StoreRespDto> queryListByIds(List<String> storeCodes);

    /**
     * 根据统一信用代码查询详情
     * @param socialCreditCode
     * @return
     */
    StoreRespDto queryStoreRespDtoByCreditNum(String socialCreditCode);

    /**
     * 根据统一信用代码查询零售商详情
     * @param socialCreditCode
     * @return
     */
    StoreRespDto queryStoreRespDtoExtByCreditNum(String socialCreditCode);

    /**
     * 根据母公司统一信用代码，查询分公司信息
     * @param parentSocialCreditNum
     * @return
     */
    List<StoreRespDto> queryStoreByParentSocialCreditNum(String parentSocialCreditNum);

    /**
     * The only method in this interface that takes persistence entities (StoreEo) instead of
     * request DTOs, together with a sourceType string.
     */
    void addStoreSellerRelateBySaveAfter(List<StoreEo> storeEoList, String sourceType);

    /**
     * 根据企业代码及名称查询已禁用的经销商信息
     * @param reqDto
     * @return
     */
    List<StoreRespDto> queryCreditAndNameInDisable(StoreQueryReqDto reqDto);
}
