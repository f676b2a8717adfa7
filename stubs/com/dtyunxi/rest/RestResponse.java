package com.dtyunxi.rest;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/** Stand-in for the platform's class. */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RestResponse<T> {
    private T data;
}
