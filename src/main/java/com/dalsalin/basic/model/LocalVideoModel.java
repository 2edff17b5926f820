package com.dalsalin.basic.model;

public class LocalVideoModel {
}
