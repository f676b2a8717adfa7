/*
 * The service is built with new, outside Spring. Only the branch's credit code has 310115 at
 * characters 3 to 8, so the first print shows [S2]. Both names contain East, so the page lists S1
 * and S2.
 */
package com.yx.tcbj.center.customer;

import com.yx.tcbj.center.customer.biz.service.impl.StoreServiceImpl;

import java.util.Arrays;

import static com.yx.tcbj.center.customer.biz.service.impl.StoreServiceImplTest.store;

/** Adds a retailer and its branch, fills their area codes and prints two queries. */
public class StoreServiceExample {

    public static void main(String[] args) {
        StoreServiceImpl service = new StoreServiceImpl();
        service.addStoreBatch(Arrays.asList(store("S1", "East Mart", "91310000MA1FL1234X", null, 1, "SELLER1"),
                store("S2", "East Mart Branch", "91310115MA1FL5678Y", "91310000MA1FL1234X", 1, null)));
        service.fillStoreAreaCodeForNot();
        System.out.println("Codes in area 310115: " + service.queryByArea(Arrays.asList("310115")));
        System.out.println("Named East, page 1: " + service.queryPageByStoreName("East", 1, 10).getList());
    }
}
