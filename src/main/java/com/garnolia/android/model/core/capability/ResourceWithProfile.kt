/*
 * Combines the posts, stream type and image capabilities into one profile contract.
 */
package com.garnolia.android.model.core.capability

interface ResourceWithProfile : ResourceWithArticles, ResourceWithImages
