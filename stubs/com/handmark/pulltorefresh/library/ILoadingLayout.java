/*
 * Stand-in for the PullToRefresh library's ILoadingLayout: the labels of a refresh header. The
 * app only fetches it and sets none of them.
 */
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {
}
