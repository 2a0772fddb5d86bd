package com.brineno.guanhuaiclient.entity

/** A cart line added or its quantity changed. */
class AddCartEvent(val mAddCartEntity: AddCartEntity)

/** A cart line removed. */
class DeleteCartEvent(val mAddCartEntity: AddCartEntity)

/** Asks the shop page to open its cart. */
class ShowCartEvent

/** Asks the shop page to empty its cart. */
class ClearCartEvent
