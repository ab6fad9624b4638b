/*
 * Declares the hook a component uses to fill a SectionSearchFragment's dependencies.
 */
package com.welnerex.features.search.presentation.ui;

public interface SectionSearchFragment_GeneratedInjector {
  void injectSectionSearchFragment(SectionSearchFragment sectionSearchFragment);
}
