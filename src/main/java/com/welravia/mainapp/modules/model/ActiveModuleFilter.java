/*
 * Filters a list of module DTOs down to the active ones. ModuleRepository.mobileModules applies
 * the shared INSTANCE to each API response.
 */
package com.welravia.mainapp.modules.model;

import com.welravia.mainapp.buildings.model.BLMobileModuleDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;

final class ActiveModuleFilter extends Lambda implements Function1<List<BLMobileModuleDto>, List<? extends BLMobileModuleDto>> {
    public static final ActiveModuleFilter INSTANCE = new ActiveModuleFilter();

    @Override
    public final List<BLMobileModuleDto> invoke(List<BLMobileModuleDto> modules) {
        Intrinsics.checkNotNullParameter(modules, "modules");
        Iterable moduleIterable = modules;
        // Builds a new list rather than editing the input, so the caller's list is unchanged and
        // order is kept. For example, [a active, b inactive, c active] gives [a, c], and an empty
        // input gives an empty list.
        Collection activeModules = (Collection) (new ArrayList());

        for (Object element : moduleIterable) {
            BLMobileModuleDto it = (BLMobileModuleDto) element;
            if (it.isActive()) {
                activeModules.add(element);
            }
        }
        return (List) activeModules;
    }

    ActiveModuleFilter() {
        super(1);
    }
}
