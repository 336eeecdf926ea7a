package com.lannedor.cache;

import java.io.Serializable;

/**
 * Extends Serializable, so the fields of each implementing type must serialize too.
 */
public interface SilkComparable<Type> extends Serializable {
  /**
   * Returns the id;
   * 
   * @return The id.
   */
  abstract Object getSilkId();
  
  /**
   * Checks for equality.
   * 
   * @param obj The target.
   * @return Whether equal or not.
   */
  abstract boolean equalTo(Type obj);
}
