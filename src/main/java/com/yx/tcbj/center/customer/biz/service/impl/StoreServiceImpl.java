/*
 * Keeps retail stores and their store-to-seller links in two in-memory lists, and serves create,
 * update, sync, lookup, paging, area-code and Excel-import operations over them. Writes go through
 * save, which appends copied StoreEo entities and then records a link for each one with a seller
 * code, and through update, which overwrites the first store with the same code. Store reads
 * filter the list with a predicate and return fresh StoreRespDto copies, and list queries are
 * sliced into a PageHelper PageInfo by page. Null request fields are handled by three helpers:
 * same never matches a null, while matches and contains treat a null as no filter.
 */
package com.yx.tcbj.center.customer.biz.service.impl;

import com.alibaba.excel.EasyExcel;
import com.dtyunxi.rest.RestResponse;
import com.dtyunxi.tcbj.api.dto.request.StoreSearchReqDto;
import com.dtyunxi.tcbj.api.dto.response.StoreSearchRespDto;
import com.dtyunxi.yundt.cube.center.customer.api.dto.request.StoreQueryReqDto;
import com.dtyunxi.yundt.cube.center.customer.api.dto.response.StoreSellerGovernExcelRespDto;
import com.dtyunxi.yundt.cube.center.customer.dao.eo.StoreEo;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CompanyCheckReqDto;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreReqDto;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;
import com.yx.tcbj.center.customer.biz.service.IStoreService;
import lombok.SneakyThrows;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * 零售商业务, kept in memory: the platform's store table is not available here.
 */
@Service
public class StoreServiceImpl implements IStoreService {

    /**
     * Stored entities in insertion order; every lookup scans this list, and save never checks
     * codes, so two stores with the same code can sit side by side.
     */
    private final List<StoreEo> stores = new ArrayList<>();
    /**
     * Links from stores to sellers, each tagged with the source that created it ("add", "sync" or
     * a caller's value). Updating a store leaves its link unchanged, and only deleteAllStore
     * removes links.
     */
    private final List<StoreSearchRespDto> storeSellers = new ArrayList<>();

    @Override
    public List<StoreRespDto> queryByStoreName(String name) {
        // A null name matches every store; otherwise the match is a case-sensitive substring test,
        // so "East" finds both "East Mart" and "East Mart Branch".
        return find(eo -> contains(eo.getName(), name));
    }

    @Override
    public PageInfo<StoreRespDto> queryPageByStoreName(String name, Integer pageNumber, Integer pageSize) {
        return page(queryByStoreName(name), pageNumber, pageSize);
    }

    @Override
    public List<StoreRespDto> queryStoreCheck(CompanyCheckReqDto reqDto) {
        // A null request field matches nothing rather than everything, because same rejects a null
        // wanted value.
        return find(eo -> same(eo.getSocialCreditNum(), reqDto.getSocialCreditNum()) || same(eo.getName(), reqDto.getName()));
    }

    @Override
    public void addStoreBatch(List<StoreReqDto> dtoList) {
        // Existing codes are not checked: adding S1 twice leaves two S1 entries and, if it has a
        // seller, two links.
        save(dtoList, "add");
    }

    @Override
    public void addStore(StoreReqDto dto) {
        addStoreBatch(Collections.singletonList(dto));
    }

    @Override
    public List<StoreRespDto> querySocialCreditNums(List<String> socialCreditCodeList) {
        // A null element in the list matches stores whose credit code is null.
        return find(eo -> socialCreditCodeList.contains(eo.getSocialCreditNum()));
    }

    @Override
    public void updateStoreBatch(List<StoreReqDto> dtoList) {
        // Codes that match no store are skipped without notice; syncStore inserts them instead.
        dtoList.forEach(this::update);
    }

    @Override
    public void updateStore(StoreReqDto dto) {
        update(dto);
    }

    @Override
    public PageInfo<StoreSearchRespDto> queryStoreListSearch(StoreSearchReqDto storeSearchReqDto) {
        // The seller code must match exactly when given, and the name is a substring test; each
        // hit is copied, so the stored link is never handed out.
        List<StoreSearchRespDto> links = storeSellers.stream()
                .filter(link -> matches(link.getSellerCode(), storeSearchReqDto.getSellerCode())
                        && contains(link.getName(), storeSearchReqDto.getName()))
                .map(link -> copy(link, new StoreSearchRespDto()))
                .collect(Collectors.toList());
        return page(links, storeSearchReqDto.getPageNum(), storeSearchReqDto.getPageSize());
    }

    @Override
    public List<String> queryStoreType() {
        // Distinct non-null types in order of first appearance, for example chain then branch when
        // the first store is a chain.
        return stores.stream().map(StoreEo::getType).filter(Objects::nonNull).distinct().collect(Collectors.toList());
    }

    @Override
    public PageInfo<StoreRespDto> queryPage(StoreQueryReqDto reqDto) {
        // A null name or null credit code drops that filter.
        List<StoreRespDto> found = find(eo -> contains(eo.getName(), reqDto.getName())
                && matches(eo.getSocialCreditNum(), reqDto.getSocialCreditNum()));
        return page(found, reqDto.getPageNum(), reqDto.getPageSize());
    }

    @Override
    @SneakyThrows
    public RestResponse<StoreSellerGovernExcelRespDto> excel(MultipartFile file, String opeId) {
        StoreSellerGovernExcelRespDto respDto = new StoreSellerGovernExcelRespDto();
        respDto.setOpeId(opeId);
        // Reads the first sheet synchronously and maps its columns onto StoreReqDto by header. The
        // rows only go back to the caller and are not saved. An IOException from the upload is
        // rethrown unchecked through @SneakyThrows.
        respDto.setStoreList(EasyExcel.read(file.getInputStream()).head(StoreReqDto.class).sheet().doReadSync());
        return new RestResponse<>(respDto);
    }

    @Override
    public void deleteAllStore(Boolean cleanFlag) {
        // Only an explicit TRUE clears the lists; false and null leave both untouched.
        if (Boolean.TRUE.equals(cleanFlag)) {
            stores.clear();
            // Links are cleared too, so none are left for removed stores.
            storeSellers.clear();
        }
    }

    @Override
    public void fillStoreAreaCode(List<String> storeCodes) {
        fillAreaCode(eo -> storeCodes.contains(eo.getCode()));
    }

    @Override
    public void fillStoreAreaCodeForNot() {
        // Only stores still without an area code are filled, so codes set earlier are kept.
        fillAreaCode(eo -> eo.getAreaCode() == null);
    }

    @Override
    public void syncStore(List<StoreReqDto> dtoList) {
        for (StoreReqDto dto : dtoList) {
            // Updates first and inserts only on a miss. A known code is overwritten in place, and
            // a new code is appended with its link tagged "sync". A null code never matches, so
            // that store is inserted.
            if (!update(dto)) {
                save(Collections.singletonList(dto), "sync");
            }
        }
    }

    @Override
    public List<String> queryByArea(List<String> areaCodes) {
        // A null in areaCodes matches stores that have no area code.
        return stores.stream().filter(eo -> areaCodes.contains(eo.getAreaCode())).map(StoreEo::getCode).collect(Collectors.toList());
    }

    @Override
    public List<StoreRespDto> queryListByIds(List<String> storeCodes) {
        return find(eo -> storeCodes.contains(eo.getCode()));
    }

    @Override
    public StoreRespDto queryStoreRespDtoByCreditNum(String socialCreditCode) {
        // Gives the first match in insertion order, or null when nothing matches or the credit
        // code is null.
        return find(eo -> same(eo.getSocialCreditNum(), socialCreditCode)).stream().findFirst().orElse(null);
    }

    @Override
    public StoreRespDto queryStoreRespDtoExtByCreditNum(String socialCreditCode) {
        return queryStoreRespDtoByCreditNum(socialCreditCode);
    }

    @Override
    public List<StoreRespDto> queryStoreByParentSocialCreditNum(String parentSocialCreditNum) {
        return find(eo -> same(eo.getParentSocialCreditNum(), parentSocialCreditNum));
    }

    @Override
    public void addStoreSellerRelateBySaveAfter(List<StoreEo> storeEoList, String sourceType) {
        for (StoreEo eo : storeEoList) {
            // Stores without a seller code get no link.
            if (eo.getSellerCode() != null) {
                // Copies code, name and sellerCode, the properties both types share; sourceType is
                // then set from the argument.
                StoreSearchRespDto link = copy(eo, new StoreSearchRespDto());
                link.setSourceType(sourceType);
                storeSellers.add(link);
            }
        }
    }

    @Override
    public List<StoreRespDto> queryCreditAndNameInDisable(StoreQueryReqDto reqDto) {
        // Only status 0 qualifies, and both credit code and name must be non-null and equal to the
        // store's.
        return find(eo -> Integer.valueOf(0).equals(eo.getStatus()) && same(eo.getSocialCreditNum(), reqDto.getSocialCreditNum())
                && same(eo.getName(), reqDto.getName()));
    }

    private void save(List<StoreReqDto> dtoList, String sourceType) {
        // Copies each request into a new entity, so later changes to the request objects do not
        // reach the stored list; the link step then runs on these same entities.
        List<StoreEo> saved = dtoList.stream().map(dto -> copy(dto, new StoreEo())).collect(Collectors.toList());
        stores.addAll(saved);
        addStoreSellerRelateBySaveAfter(saved, sourceType);
    }

    private boolean update(StoreReqDto dto) {
        for (StoreEo eo : stores) {
            // Only the first store with this code is changed; a null code never matches.
            if (same(eo.getCode(), dto.getCode())) {
                // Copies every same-named property, nulls included, so a null field in the request
                // clears the stored value; for example, a null areaCode undoes an earlier fill.
                BeanUtils.copyProperties(dto, eo);
                return true;
            }
        }
        return false;
    }

    /** areaCode is characters 3-8 of the 18-character credit code, its administrative division code. */
    private void fillAreaCode(Predicate<StoreEo> which) {
        // Credit codes that are null or not exactly 18 characters long are skipped and keep their
        // current area code; "91310115MA1FL5678Y" gives "310115".
        stores.stream().filter(which).filter(eo -> eo.getSocialCreditNum() != null && eo.getSocialCreditNum().length() == 18)
                .forEach(eo -> eo.setAreaCode(eo.getSocialCreditNum().substring(2, 8)));
    }

    private List<StoreRespDto> find(Predicate<StoreEo> which) {
        return stores.stream().filter(which).map(eo -> copy(eo, new StoreRespDto())).collect(Collectors.toList());
    }

    private static <T> PageInfo<T> page(List<T> rows, Integer pageNum, Integer pageSize) {
        // pageNum starts at 1 and pageSize must be positive; pageNum 0 gives a negative start and
        // subList throws.
        Page<T> page = new Page<>(pageNum, pageSize);
        // The total is the full row count, so PageInfo reports all matches while holding only one
        // slice.
        page.setTotal(rows.size());
        // For 2 rows, page 2 and size 1, from is 1 and the slice is [1,2), which is the second
        // row. A page past the end clamps from to the row count and yields an empty list.
        int from = Math.min((pageNum - 1) * pageSize, rows.size());
        page.addAll(rows.subList(from, Math.min(from + pageSize, rows.size())));
        return new PageInfo<>(page);
    }

    private static <T> T copy(Object source, T target) {
        BeanUtils.copyProperties(source, target);
        return target;
    }

    private static boolean same(String value, String wanted) {
        // A null wanted value never matches, not even a null value.
        return wanted != null && wanted.equals(value);
    }

    private static boolean matches(String value, String wanted) {
        // A null wanted value means no filter.
        return wanted == null || same(value, wanted);
    }

    private static boolean contains(String value, String part) {
        // A null part means no filter; a null value fails any non-null part.
        return part == null || value != null && value.contains(part);
    }
}
