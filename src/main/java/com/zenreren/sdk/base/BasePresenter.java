package com.zenreren.sdk.base;

/**
 * Base type of the presenters that the MVP screens hand back from initPresenter(). The screens
 * load their data themselves, so a presenter carries no calls of its own.
 */
public abstract class BasePresenter {
}
