package com.dtyunxi.yundt.cube.center.customer.api.dto.response;

/** Stand-in for the platform's class. */
public class OrgInfoRespDto {
}
