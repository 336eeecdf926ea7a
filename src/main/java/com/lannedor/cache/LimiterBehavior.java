package com.lannedor.cache;

/**
 * Each constant carries a fixed int code. intValue() returns it and valueOf(int) maps it back, so
 * changing a code breaks stored values.
 */
public enum LimiterBehavior {
  CLEAR(0),
  REMOVE_TOP(1),
  REMOVE_BOTTOM(2);
  
  // /////////////////////////////////////////////////////////////////////////
  // Instance variables.
  // /////////////////////////////////////////////////////////////////////////
  
  private final int mValue;
  
  // /////////////////////////////////////////////////////////////////////////
  // Factories.
  // /////////////////////////////////////////////////////////////////////////
  
  /**
   * Returns the behavior for the given value, CLEAR for unknown values.
   * 
   * @param value The value.
   * @return The instance.
   */
  public static LimiterBehavior valueOf(int value) {
    // Codes outside 0 to 2, such as -1 or 3, fall back to CLEAR rather than failing.
    switch (value) {
      case 0:
        return CLEAR;
      case 1:
        return REMOVE_TOP;
      case 2:
        return REMOVE_BOTTOM;
      default:
        return CLEAR;
    }
  }
  
  // /////////////////////////////////////////////////////////////////////////
  // Constructor.
  // /////////////////////////////////////////////////////////////////////////
  
  private LimiterBehavior(int value) {
    mValue = value;
  }
  
  // /////////////////////////////////////////////////////////////////////////
  // Converters.
  // /////////////////////////////////////////////////////////////////////////
  
  /**
   * Getter for value.
   * 
   * @return The value.
   */
  public int intValue() {
    return mValue;
  }
  
}
