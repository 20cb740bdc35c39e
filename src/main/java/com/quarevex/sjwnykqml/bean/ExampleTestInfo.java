package com.quarevex.sjwnykqml.bean;

/**
 * Item of ExampleTestAdapter. It holds nothing: the adapter reads no field of it.
 */
public class ExampleTestInfo {
}
