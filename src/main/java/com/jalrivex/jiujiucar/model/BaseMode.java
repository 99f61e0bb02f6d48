/*
 * Empty Serializable base type; subclasses inherit only the marker interface.
 */
package com.jalrivex.jiujiucar.model;

import java.io.Serializable;

public class BaseMode implements Serializable
{
}
