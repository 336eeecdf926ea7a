/*
 * Declares an empty class with no fields, constructors or methods.
 */
package cn.soldaria.xiaoerjibinbaike.adapter;

public class PositionAdapter {

}
