/*
 * Adds no fields, so it carries only what RequestBase defines.
 */
package com.jalrivex.jiujiucar.model.request;

public class MessageRequset extends RequestBase {
}
