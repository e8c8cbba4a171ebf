package com.dormeno.weather;

/**
 * What the data-binding compiler generates: the ids of bindable properties. The app's layouts
 * declare no variables, so only the id that stands for all of them is here.
 */
public class BR {
  public static final int _all = 0;
}
