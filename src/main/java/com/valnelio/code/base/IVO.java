package com.valnelio.code.base;

import java.io.Serializable;

/**
 * Marks a value object; entities travel in Intents and Bundles as Serializable.
 */
public interface IVO extends Serializable {
}
