// Stand-in for the Baidu map SDK 1.3 (a search result type; no such searches here), written from the app's calls.
package com.baidu.mapapi;

public class MKTransitRouteResult {
}
