/*
 * Tests a fresh StoreServiceImpl for each test: JUnit creates a new instance per method, so the
 * service field starts empty and addStores seeds it before every test. S1 and S3 have seller
 * SELLER1 and so get "add" links. S2 has no seller and status 0. S3's credit code "SHORT" is too
 * short for area-code filling. The tests check each write through later reads, because the service
 * offers no other view of its lists.
 */
package com.yx.tcbj.center.customer.biz.service.impl;

import com.alibaba.excel.EasyExcel;
import com.dtyunxi.tcbj.api.dto.request.StoreSearchReqDto;
import com.dtyunxi.yundt.cube.center.customer.api.dto.request.StoreQueryReqDto;
import com.dtyunxi.yundt.cube.center.customer.api.dto.response.StoreSellerGovernExcelRespDto;
import com.dtyunxi.yundt.cube.center.customer.dao.eo.StoreEo;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CompanyCheckReqDto;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreReqDto;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockMultipartFile;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.jupiter.api.Assertions.*;

public class StoreServiceImplTest {

    /**
     * HQ is S1's credit code and S2's parent; its characters 3 to 8 are 310000, and BRANCH's are
     * 310115.
     */
    private static final String HQ = "91310000MA1FL1234X";
    private static final String BRANCH = "91310115MA1FL5678Y";

    private final StoreServiceImpl service = new StoreServiceImpl();

    /**
     * The type follows the seller: chain with one, branch without, which queryStoreType's expected
     * order relies on. StoreServiceExample uses this helper too.
     */
    public static StoreReqDto store(String code, String name, String credit, String parent, Integer status, String seller) {
        StoreReqDto dto = new StoreReqDto();
        dto.setCode(code);
        dto.setName(name);
        dto.setSocialCreditNum(credit);
        dto.setParentSocialCreditNum(parent);
        dto.setType(seller == null ? "branch" : "chain");
        dto.setStatus(status);
        dto.setSellerCode(seller);
        return dto;
    }

    @BeforeEach
    void addStores() {
        service.addStore(store("S1", "East Mart", HQ, null, 1, "SELLER1"));
        service.addStoreBatch(asList(store("S2", "East Mart Branch", BRANCH, HQ, 0, null), store("S3", "West Shop", "SHORT", null, 1, "SELLER1")));
    }

    /**
     * Relies on the request's default paging, since neither page field is set here; each link is
     * shown as code/sourceType.
     */
    private List<String> links(String sellerCode, String name) {
        StoreSearchReqDto req = new StoreSearchReqDto();
        req.setSellerCode(sellerCode);
        req.setName(name);
        return service.queryStoreListSearch(req).getList().stream().map(link -> link.getCode() + "/" + link.getSourceType()).collect(Collectors.toList());
    }

    private static List<String> codes(List<StoreRespDto> stores) {
        return stores.stream().map(StoreRespDto::getCode).collect(Collectors.toList());
    }

    @Test
    void savedStoresWithSellerAreLinked() {
        // Only stores with sellers are linked, in save order.
        assertEquals(asList("S1/add", "S3/add"), links(null, null));
        assertEquals(singletonList("S3/add"), links(null, "West"));
        StoreEo eo = new StoreEo();
        eo.setCode("S9");
        eo.setSellerCode("SELLER9");
        // The entity without a seller code is skipped, so only S9 gains a link, tagged with the
        // source passed in.
        service.addStoreSellerRelateBySaveAfter(asList(eo, new StoreEo()), "import");
        assertEquals(singletonList("S9/import"), links("SELLER9", null));
    }

    @Test
    void updateAndSyncChangeKnownCodes() {
        service.updateStore(store("S1", "East Mart New", HQ, null, 0, null));
        // NEW matches no stored code, so the batch update ignores it.
        service.updateStoreBatch(singletonList(store("NEW", "Nobody", null, null, 1, null)));
        // S2 exists and is overwritten. S4 is unknown, so sync inserts it and links it as "sync"
        // because it has a seller.
        service.syncStore(asList(store("S2", "Renamed", BRANCH, null, 1, null), store("S4", "North Shop", null, null, 1, "SELLER4")));
        // The order shows that updates happen in place while the sync insert is appended at the
        // end.
        assertEquals(asList("East Mart New", "Renamed", "West Shop", "North Shop"), service.queryByStoreName(null).stream().map(StoreRespDto::getName).collect(Collectors.toList()));
        assertEquals(singletonList("S4/sync"), links("SELLER4", null));
    }

    @Test
    void pagesByNameAndRequest() {
        // Page 2 of size 1 over the two East stores: from is 1, so the slice holds S2 while the
        // total stays 2.
        PageInfo<StoreRespDto> page = service.queryPageByStoreName("East", 2, 1);
        assertEquals(2, page.getTotal());
        assertEquals(singletonList("S2"), codes(page.getList()));
        StoreQueryReqDto req = new StoreQueryReqDto();
        req.setName("East");
        req.setSocialCreditNum(BRANCH);
        // Both filters apply: only S2 has East in its name and the BRANCH credit code.
        assertEquals(singletonList("S2"), codes(service.queryPage(req).getList()));
    }

    @Test
    void findsByCreditCodesNamesParentsAndTypes() {
        CompanyCheckReqDto check = new CompanyCheckReqDto();
        check.setSocialCreditNum(BRANCH);
        check.setName("West Shop");
        List<StoreRespDto> found = service.queryStoreCheck(check);
        // Either field is enough: S2 matches by credit code, S3 by name.
        assertEquals(asList("S2", "S3"), codes(found));
        assertEquals(0, found.get(0).getStatus());
        assertEquals(asList("S1", "S3"), codes(service.querySocialCreditNums(asList(HQ, "SHORT"))));
        assertEquals("S1", service.queryStoreRespDtoExtByCreditNum(HQ).getCode());
        assertNull(service.queryStoreRespDtoByCreditNum("UNKNOWN"));
        assertEquals(singletonList("S2"), codes(service.queryStoreByParentSocialCreditNum(HQ)));
        // First-appearance order: S1 is chain, S2 is branch, and S3 repeats chain.
        assertEquals(asList("chain", "branch"), service.queryStoreType());
        StoreQueryReqDto disabled = new StoreQueryReqDto();
        disabled.setSocialCreditNum(BRANCH);
        disabled.setName("East Mart Branch");
        // S2 has status 0 and both fields match.
        assertEquals(singletonList("S2"), codes(service.queryCreditAndNameInDisable(disabled)));
        disabled.setSocialCreditNum(HQ);
        disabled.setName("East Mart");
        // S1 matches both fields but has status 1, so nothing is returned.
        assertTrue(service.queryCreditAndNameInDisable(disabled).isEmpty());
    }

    @Test
    void excelReadsRowsUnderTheHeader() {
        List<StoreReqDto> rows = singletonList(store("X1", "Excel Shop", HQ, null, 1, "SELLER1"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Writes a sheet with StoreReqDto as both header and data, then reads it back through the
        // service; the equality check relies on Lombok's equals.
        EasyExcel.write(out, StoreReqDto.class).sheet().doWrite(rows);
        StoreSellerGovernExcelRespDto data = service.excel(new MockMultipartFile("file", out.toByteArray()), "OPE1").getData();
        assertEquals("OPE1", data.getOpeId());
        assertEquals(rows, data.getStoreList());
    }

    @Test
    void deleteAllOnlyWithCleanFlag() {
        service.deleteAllStore(false);
        // false leaves all three stores in place.
        assertEquals(3, service.queryByStoreName(null).size());
        service.deleteAllStore(true);
        assertTrue(service.queryByStoreName(null).isEmpty());
        // The links are removed along with the stores.
        assertTrue(links(null, null).isEmpty());
    }

    @Test
    void fillsAreaCodesFromCreditCodeAndQueriesByArea() {
        // Only S1 is filled, with 310000, so it alone matches the two areas.
        service.fillStoreAreaCode(singletonList("S1"));
        assertEquals(singletonList("S1"), service.queryByArea(asList("310000", "310115")));
        // Fills S2 with 310115; S3's short code is skipped, and S1 already has an area code.
        service.fillStoreAreaCodeForNot();
        assertEquals(singletonList("S2"), service.queryByArea(singletonList("310115")));
        // "SHORT" is not 18 characters long, so S3 never gets an area code.
        assertNull(service.queryListByIds(singletonList("S3")).get(0).getAreaCode());
    }
}
