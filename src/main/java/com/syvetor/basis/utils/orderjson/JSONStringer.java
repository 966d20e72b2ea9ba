package com.syvetor.basis.utils.orderjson;

public class JSONStringer {
  public enum Scope {}
}
