/*
 * Builds a class constructor descriptor by handing FunctionDescriptorImpl values drawn from an
 * existing constructor and a named source.
 */
package descriptors

import declarations.ClassDescriptor
import declarations.CallableMemberDescriptor
import declarations.ConstructorDescriptor
import declarations.NamedDescriptor
import annotations.Annotations

/**
 * Passes empty annotations, the original's modality, visibility and source, the source's name, and
 * whether primaryConstructor is non-null.
 */
class ClassConstructorDescriptor(ownerDescriptor: ClassDescriptor, original: ConstructorDescriptor, primaryConstructor: ConstructorDescriptor?, source: NamedDescriptor) :
    FunctionDescriptorImpl(ownerDescriptor, Annotations.EMPTY, original.getModality(), original.getVisibility(),
        primaryConstructor != null, source.getName(), original.getSource(), null, CallableMemberDescriptor.Kind.DECLARATION, false, null)
