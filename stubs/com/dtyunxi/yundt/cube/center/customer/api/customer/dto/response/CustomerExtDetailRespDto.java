package com.dtyunxi.yundt.cube.center.customer.api.customer.dto.response;

/** Stand-in for the platform's class. */
public class CustomerExtDetailRespDto {
}
