/*
 * Holds a map that starts with three fixed entries, a type of store, an install begin timestamp of
 * zero and a null referrer, which callers can then overwrite or extend. The class is a plain
 * HashMap that also declares the j$.util.Map interface, and each of its overrides hands the call
 * to the matching Map$_CC default helper with this map as the target.
 */
package com.appsflyer.internal.referrer;

import j$.util.Map;
import j$.util.Map$_CC;
import j$.util.function.BiConsumer;
import j$.util.function.BiFunction;
import j$.util.function.Function;

import java.util.HashMap;

public class MandatoryFields extends HashMap implements Map {
   /**
    * The timestamp is boxed as a Long and the referrer is a real null value, which HashMap
    * accepts, so containsKey("referrer") is true from the start even though get returns null.
    */
   public MandatoryFields() {
      this.put("type", "store");
      this.put("install_begin_ts", 0L);
      this.put("referrer", null);
   }

   /**
    * Every override below follows one pattern: pass this map and the arguments unchanged to the
    * Map$_CC helper of the same name.
    */
   @Override
   public Object compute(Object key, BiFunction remappingFunction) {
      return Map$_CC.$default$compute(this, key, remappingFunction);
   }

   @Override
   public Object computeIfAbsent(Object key, Function mappingFunction) {
      return Map$_CC.$default$computeIfAbsent(this, key, mappingFunction);
   }

   @Override
   public Object computeIfPresent(Object key, BiFunction remappingFunction) {
      return Map$_CC.$default$computeIfPresent(this, key, remappingFunction);
   }

   @Override
   public void forEach(BiConsumer action) {
      Map$_CC.$default$forEach(this, action);
   }

   @Override
   public Object getOrDefault(Object key, Object defaultValue) {
      return Map$_CC.$default$getOrDefault(this, key, defaultValue);
   }

   @Override
   public Object merge(Object key, Object value, BiFunction remappingFunction) {
      return Map$_CC.$default$merge(this, key, value, remappingFunction);
   }

   @Override
   public Object putIfAbsent(Object key, Object value) {
      return Map$_CC.$default$putIfAbsent(this, key, value);
   }

   @Override
   public boolean remove(Object key, Object value) {
      return Map$_CC.$default$remove(this, key, value);
   }

   @Override
   public Object replace(Object key, Object value) {
      return Map$_CC.$default$replace(this, key, value);
   }

   @Override
   public boolean replace(Object key, Object oldValue, Object newValue) {
      return Map$_CC.$default$replace(this, key, oldValue, newValue);
   }

   @Override
   public void replaceAll(BiFunction function) {
      Map$_CC.$default$replaceAll(this, function);
   }
}
